// Stand-in for androidx.core.splashscreen.SplashScreen.Impl under its shrunk name: the platform window draws the launch splash from the theme.
package j0;

import android.app.Activity;

public class c_2 {
    public final Activity activity;

    public c_2(Activity activity) {
        this.activity = activity;
    }

    /** install(): the app's theme names no post-splash theme, so there is nothing to switch to. */
    public void a() {
    }
}
