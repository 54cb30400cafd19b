// Stand-in for Tink's Registry as the app's copy calls it: registers Tink's deterministic AEAD wrapper and its AES-SIV key manager.
package crypto;

import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.DeterministicAeadWrapper;

import deterministic.DeterministicWrapper;

import setup.KeyTemplateProvider;

import java.security.GeneralSecurityException;

/**
 * Whatever wrapper or key manager is passed, the same Tink pair is registered.
 */
public final class Registry {
    public static void registerWrapper(DeterministicWrapper wrapper) throws GeneralSecurityException {
        DeterministicAeadWrapper.register();
    }

    public static void registerKeyManager(KeyTemplateProvider keyManager, boolean newKeyAllowed) throws GeneralSecurityException {
        AesSivKeyManager.register(newKeyAllowed);
    }
}
