// Stand-in for androidx.preference.PreferenceManager: the default preferences name, and the platform manager a preference screen lives in.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceManager {
    /** The platform manager that creates and binds the screen. */
    public final android.preference.PreferenceManager platform;
    /** Editor of edits pending while inflating. */
    public SharedPreferences.Editor mEditor;
    /** No-commit flag while inflating. */
    public boolean mNoCommit;
    /** The current preference screen. */
    public PreferenceGroup mPreferenceScreen;

    public PreferenceManager(android.preference.PreferenceManager platform) {
        this.platform = platform;
    }

    public static String getDefaultSharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
