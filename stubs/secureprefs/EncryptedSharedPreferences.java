// Stand-in for androidx.security.crypto.EncryptedSharedPreferences: each name is sealed with Tink's deterministic AEAD (AES-SIV), each value with Tink's AEAD (AES-GCM, the sealed name as associated data), both kept in Base64 in the given prefs.
package secureprefs;

import android.content.SharedPreferences;
import android.util.Base64;

import crypto.AuthenticatedCipher;
import crypto.DeterministicCipher;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * Keeps string prefs sealed by Tink; unlike androidx's, names are sealed with empty associated
 * data rather than the file name, and values are bare UTF-8 without androidx's type and length
 * header.
 */
public final class EncryptedSharedPreferences {
    private final SharedPreferences prefs;
    private final AuthenticatedCipher valueCipher;
    private final DeterministicCipher keyCipher;

    public EncryptedSharedPreferences(SharedPreferences prefs, AuthenticatedCipher valueCipher, DeterministicCipher keyCipher) {
        this.prefs = prefs;
        this.valueCipher = valueCipher;
        this.keyCipher = keyCipher;
    }

    private String sealName(String key) throws GeneralSecurityException {
        return Base64.encodeToString(keyCipher.daead.encryptDeterministically(key.getBytes(StandardCharsets.UTF_8), new byte[0]), Base64.NO_WRAP);
    }

    public String getString(String key, String defValue) {
        try {
            String name = sealName(key);
            String sealed = prefs.getString(name, null);
            if (sealed == null) {
                return defValue;
            }
            byte[] value = valueCipher.aead.decrypt(Base64.decode(sealed, Base64.NO_WRAP), name.getBytes(StandardCharsets.UTF_8));
            return new String(value, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new SecurityException("Could not decrypt value. " + e.getMessage(), e);
        }
    }

    public Editor edit() {
        return new Editor();
    }

    public final class Editor {
        private final SharedPreferences.Editor editor = prefs.edit();

        public Editor putString(String key, String value) {
            try {
                String name = sealName(key);
                byte[] sealed = valueCipher.aead.encrypt(value.getBytes(StandardCharsets.UTF_8), name.getBytes(StandardCharsets.UTF_8));
                editor.putString(name, Base64.encodeToString(sealed, Base64.NO_WRAP));
            } catch (GeneralSecurityException e) {
                throw new SecurityException("Could not encrypt data: " + e.getMessage(), e);
            }
            return this;
        }

        public void apply() {
            editor.apply();
        }
    }
}
