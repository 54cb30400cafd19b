// Stand-in for the Android Keystore (a device's key store): keeps each master key as a Tink AES256_GCM keyset in plain app-private prefs.
package keystore;

import android.content.Context;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.integration.android.SharedPrefKeysetReader;
import com.google.crypto.tink.integration.android.SharedPrefKeysetWriter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Keeps each key as a cleartext Tink keyset in app prefs, unlike the Android Keystore, whose keys
 * cannot be exported.
 */
public final class MasterKeyStore {
    private static final String FILE = "android_keystore_stand_in";

    public static Aead getAead(Context context, String alias) throws GeneralSecurityException, IOException {
        KeysetHandle handle;
        try {
            handle = CleartextKeysetHandle.read(new SharedPrefKeysetReader(context, alias, FILE));
        } catch (FileNotFoundException e) {
            handle = KeysetHandle.generateNew(KeyTemplates.get("AES256_GCM"));
            CleartextKeysetHandle.write(handle, new SharedPrefKeysetWriter(context, alias, FILE));
        }
        return handle.getPrimitive(RegistryConfiguration.get(), Aead.class);
    }
}
