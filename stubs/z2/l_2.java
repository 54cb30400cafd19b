// Stand-in for androidx.preference.Preference.OnPreferenceChangeListener under its shrunk name.
package z2;

import androidx.preference.Preference;

public interface l_2 {
    void b(Preference preference);
}
