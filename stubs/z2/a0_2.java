// Stand-in for androidx.preference.PreferenceManager under its shrunk name: the default preferences name, and the platform manager a preference screen lives in.
package z2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceGroup;

public final class a0_2 {
    /** The platform manager that creates and binds the screen. */
    public final android.preference.PreferenceManager platform;
    /** Editor of edits pending while inflating. */
    public SharedPreferences.Editor d;
    /** No-commit flag while inflating. */
    public boolean e;
    /** The current preference screen. */
    public PreferenceGroup g;

    public a0_2(android.preference.PreferenceManager platform) {
        this.platform = platform;
    }

    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
