// Stand-in for androidx.core.splashscreen.SplashScreen: the platform window draws the launch splash from the theme.
package androidx.core.splashscreen;

import android.app.Activity;

public final class SplashScreen {
    public static class Impl {
        public final Activity activity;

        public Impl(Activity activity) {
            this.activity = activity;
        }

        /** The app's theme names no post-splash theme, so there is nothing to switch to. */
        public void install() {
        }
    }

    /** API 31+, where the platform shows the splash screen itself. */
    public static final class Impl31 extends Impl {
        public Impl31(Activity activity) {
            super(activity);
        }
    }
}
