// Stand-in for Tink's AndroidKeysetManager.Builder as the app's copy drives it: a Tink keyset kept in shared prefs, sealed with the master key from keystore.MasterKeyStore (the plain Android Keystore stand-in).
package keystore;

import android.content.Context;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.integration.android.SharedPrefKeysetReader;
import com.google.crypto.tink.integration.android.SharedPrefKeysetWriter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Reads or creates a shared-pref Tink keyset sealed by masterKey; unlike Tink's builder,
 * readMasterKey takes the key from MasterKeyStore's plain prefs, not the Android Keystore.
 */
public final class KeysetStoreBuilder {
    public KeyTemplate keyTemplate;
    public String masterKeyUri;
    public Aead masterKey;
    public KeysetStore.Manager manager;
    private Context context;
    private SharedPrefKeysetReader reader;
    private SharedPrefKeysetWriter writer;

    public void withSharedPref(Context context, String keysetName) throws IOException {
        this.context = context;
        this.reader = new SharedPrefKeysetReader(context, keysetName, null);
        this.writer = new SharedPrefKeysetWriter(context, keysetName, null);
    }

    public Aead readMasterKey() throws GeneralSecurityException, IOException {
        return MasterKeyStore.getAead(context, masterKeyUri.substring("android-keystore://".length()));
    }

    public KeysetStore.Manager readOrCreateManager() throws GeneralSecurityException, IOException {
        KeysetHandle handle;
        try {
            handle = KeysetHandle.read(reader, masterKey);
        } catch (FileNotFoundException e) {
            handle = KeysetHandle.generateNew(keyTemplate);
            handle.write(writer, masterKey);
        }
        return new KeysetStore.Manager(handle);
    }
}
