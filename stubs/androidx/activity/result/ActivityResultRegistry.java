// Stand-in for androidx.activity.result.ActivityResultRegistry: gives launchers request codes and hands results back to their callbacks.
package androidx.activity.result;

import android.app.Activity;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;

public class ActivityResultRegistry {
    /** Above the 16-bit codes the app passes to requestPermissions itself. */
    private static final int FIRST_CODE = 0x10000;
    public final Activity activity;
    public final ArrayList<ActivityResultLauncher> launchers = new ArrayList<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public ActivityResultLauncher register(String key, Object owner, ActivityResultContracts.RequestMultiplePermissions contract, ActivityResultCallback callback) {
        // Key and owner are ignored: codes rise from FIRST_CODE, where the library reuses a key's
        // code or picks one at random.
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, FIRST_CODE + this.launchers.size(), contract, callback);
        this.launchers.add(launcher);
        return launcher;
    }

    /** Hands a permission result to the launcher that asked for it, if any. */
    public void dispatchResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = requestCode - FIRST_CODE;
        if (index < 0 || index >= this.launchers.size()) {
            return;
        }
        ActivityResultLauncher launcher = this.launchers.get(index);
        launcher.callback.onActivityResult(launcher.contract.parseResult(permissions, grantResults));
    }
}
