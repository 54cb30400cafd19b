// Stand-in for Tink's Aead as the app's copy names it: holds Tink's Aead.
package crypto;

import com.google.crypto.tink.Aead;

public final class AuthenticatedCipher {
    public final Aead aead;

    public AuthenticatedCipher(Aead aead) {
        this.aead = aead;
    }
}
