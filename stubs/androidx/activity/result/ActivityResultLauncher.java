// Stand-in for androidx.activity.result.ActivityResultLauncher: hands its input to its contract under the request code its registry gave it.
package androidx.activity.result;

public class ActivityResultLauncher {
    public final ActivityResultRegistry registry;
    public final int requestCode;
    public final d.b_2 contract;
    public final ActivityResultCallback callback;

    public ActivityResultLauncher(ActivityResultRegistry registry, int requestCode, d.b_2 contract, ActivityResultCallback callback) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        this.contract.a(this.registry.activity, input, this.requestCode);
    }
}
