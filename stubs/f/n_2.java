// Stand-in for androidx.appcompat.app.AppCompatActivity under its shrunk name, over the platform Activity.
package f;

import android.app.Activity;

import androidx.activity.result.ActivityResultRegistry;

import java.util.concurrent.atomic.AtomicInteger;

public class n_2 extends Activity {
    /** The next activity-result request code. */
    public final AtomicInteger o = new AtomicInteger();
    /** The activity-result registry; permission results reach its launchers' callbacks. */
    public final ActivityResultRegistry p = new ActivityResultRegistry(this);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.p.a(requestCode, permissions, grantResults);
    }

    /** getSupportFragmentManager, over the platform fragment manager. */
    public androidx.fragment.app.v0_2 K() {
        return new androidx.fragment.app.v0_2(getFragmentManager());
    }
}
