// Stand-in for androidx.appcompat.app.AppCompatActivity under its shrunk name, over the platform Activity.
package f;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicInteger;

public class n_2 extends Activity {
    /** The next activity-result request code. */
    public final AtomicInteger o = new AtomicInteger();
}
