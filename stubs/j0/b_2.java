// Stand-in for androidx.core.splashscreen.SplashScreen.Impl31 under its shrunk name (API 31+, where the platform shows the splash screen itself).
package j0;

import android.app.Activity;

public final class b_2 extends c_2 {
    public b_2(Activity activity) {
        super(activity);
    }
}
