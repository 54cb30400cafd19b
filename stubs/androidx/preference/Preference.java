// Stand-in for androidx.preference.Preference: wraps the platform android.preference.Preference and runs the listeners set in m and n.
package androidx.preference;

import z2.l_2;
import z2.m_2;

public class Preference {
    /** The platform preference shown on the screen. */
    public final android.preference.Preference p;
    /** Change listener. */
    public l_2 m;
    /** Click listener. */
    public m_2 n;

    public Preference(android.preference.Preference platform) {
        p = platform;
        platform.setOnPreferenceChangeListener((pref, value) -> {
            if (m != null) {
                m.b(this);
            }
            return true;
        });
        platform.setOnPreferenceClickListener(pref -> {
            if (n == null) {
                return false;
            }
            n.b(this);
            return true;
        });
    }

    /** Attached to the manager's hierarchy: the platform preference already is, by its inflater. */
    public void k(PreferenceManager manager) {
    }
}
