// Stand-in for androidx.preference.CheckBoxPreference over the platform android.preference.CheckBoxPreference.
package androidx.preference;

public final class CheckBoxPreference extends Preference {
    public CheckBoxPreference(android.preference.CheckBoxPreference platform) {
        super(platform);
    }
}
