// Stand-in for Tink's KeysetHandle as the app's copy names it: hands on to Tink's KeysetHandle for the ciphers.
package keysets;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.RegistryConfiguration;

import crypto.AuthenticatedCipher;
import crypto.DeterministicCipher;

import java.security.GeneralSecurityException;

public final class Pool {
    private final KeysetHandle handle;

    public Pool(KeysetHandle handle) {
        this.handle = handle;
    }

    public Object getPrimitive(Class primitiveClass) throws GeneralSecurityException {
        if (primitiveClass == DeterministicCipher.class) {
            return new DeterministicCipher(handle.getPrimitive(RegistryConfiguration.get(), DeterministicAead.class));
        }
        // Every other class gets an Aead; Tink throws for a primitive with no registered wrapper.
        return new AuthenticatedCipher(handle.getPrimitive(RegistryConfiguration.get(), Aead.class));
    }
}
