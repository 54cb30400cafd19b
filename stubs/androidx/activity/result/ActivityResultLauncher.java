// Stand-in for androidx.activity.result.ActivityResultLauncher: hands its input to its contract under the request code its registry gave it.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContracts;

public class ActivityResultLauncher {
    public final ActivityResultRegistry registry;
    public final int requestCode;
    public final ActivityResultContracts.RequestMultiplePermissions contract;
    public final ActivityResultCallback callback;

    public ActivityResultLauncher(ActivityResultRegistry registry, int requestCode, ActivityResultContracts.RequestMultiplePermissions contract, ActivityResultCallback callback) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        // Launches whenever called; the library throws IllegalStateException for an unregistered
        // launcher.
        this.contract.request(this.registry.activity, input, this.requestCode);
    }
}
