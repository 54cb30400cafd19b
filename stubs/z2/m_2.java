// Stand-in for androidx.preference.Preference.OnPreferenceClickListener under its shrunk name.
package z2;

import androidx.preference.Preference;

public interface m_2 {
    void b(Preference preference);
}
