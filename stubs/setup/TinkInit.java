// Stand-in for Tink's AeadConfig as the app's copy names it: registers Tink's AEAD key types.
package setup;

import com.google.crypto.tink.aead.AeadConfig;

import java.security.GeneralSecurityException;

public final class TinkInit {
    public static void register() throws GeneralSecurityException {
        AeadConfig.register();
    }
}
