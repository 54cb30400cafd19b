// Stand-in for androidx.activity.result.ActivityResultLauncher under its shrunk name: the same launcher, a = launch.
package androidx.activity.result;

public class d_2 extends ActivityResultLauncher {
    public d_2(ActivityResultRegistry registry, int requestCode, d.b_2 contract, ActivityResultCallback callback) {
        super(registry, requestCode, contract, callback);
    }

    public void a(Object input) {
        this.launch(input);
    }
}
