// Stand-in for androidx.preference.PreferenceManager's default preferences name under its shrunk name.
package z2;

import android.content.Context;

public final class a0_2 {
    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
