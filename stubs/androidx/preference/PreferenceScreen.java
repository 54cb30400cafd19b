// Stand-in for androidx.preference.PreferenceScreen over the platform android.preference.PreferenceScreen.
package androidx.preference;

public final class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(android.preference.PreferenceScreen platform) {
        super(platform);
    }
}
