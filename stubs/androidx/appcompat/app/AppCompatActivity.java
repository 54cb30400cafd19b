// Stand-in for androidx.appcompat.app.AppCompatActivity, over the platform Activity.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.atomic.AtomicInteger;

public class AppCompatActivity extends Activity {
    /** The next activity-result request code. */
    public final AtomicInteger mNextLocalRequestCode = new AtomicInteger();
    /** The activity-result registry; permission results reach its launchers' callbacks. */
    public final ActivityResultRegistry mActivityResultRegistry = new ActivityResultRegistry(this);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.mActivityResultRegistry.dispatchResult(requestCode, permissions, grantResults);
    }

    /** Over the platform fragment manager. */
    public FragmentManager getSupportFragmentManager() {
        // Wraps the platform manager anew on each call, where the library returns one shared
        // manager.
        return new FragmentManager(getFragmentManager());
    }
}
