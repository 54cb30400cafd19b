// Stand-in for androidx.preference.ListPreference over the platform android.preference.ListPreference.
package androidx.preference;

public final class ListPreference extends Preference {
    public ListPreference(android.preference.ListPreference platform) {
        super(platform);
    }
}
