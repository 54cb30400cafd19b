// Stand-in for Tink's AndroidKeysetManager as the app's copy names it: holds the keyset its builder read or made.
package keystore;

import com.google.crypto.tink.KeysetHandle;

import keysets.Pool;

public final class KeysetStore {
    public final Manager manager;

    public KeysetStore(KeysetStoreBuilder builder) {
        this.manager = builder.manager;
    }

    /** Tink's KeysetManager as the app's copy reads it: hands out the keyset as a keysets.Pool. */
    public static final class Manager {
        private final KeysetHandle handle;

        public Manager(KeysetHandle handle) {
            this.handle = handle;
        }

        public Pool getKeysetHandle() {
            return new Pool(handle);
        }
    }
}
