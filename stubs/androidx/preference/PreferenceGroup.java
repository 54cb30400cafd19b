// Stand-in for androidx.preference.PreferenceGroup: a Preference over a platform android.preference.PreferenceGroup, keeping its children.
package androidx.preference;

import java.util.ArrayList;

public class PreferenceGroup extends Preference {
    private final ArrayList<Preference> children = new ArrayList<>();

    public PreferenceGroup(android.preference.PreferenceGroup platform) {
        super(platform);
    }

    /** Adds a child here and on the platform group. */
    public void add(Preference child) {
        children.add(child);
        ((android.preference.PreferenceGroup) p).addPreference(child.p);
    }

    /** findPreference: this group or the first descendant with the key. */
    public Preference x(String key) {
        if (key.equals(p.getKey())) {
            return this;
        }
        for (Preference child : children) {
            Preference found = child instanceof PreferenceGroup ? ((PreferenceGroup) child).x(key)
                    : key.equals(child.p.getKey()) ? child : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Detached from the screen: nothing held to let go. */
    public void n() {
    }
}
