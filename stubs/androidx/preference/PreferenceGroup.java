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
        // Duplicates are listed twice; the library's addPreference ignores a repeat.
        children.add(child);
        ((android.preference.PreferenceGroup) platform).addPreference(child.platform);
    }

    /** findPreference: this group or the first descendant with the key. */
    public Preference findPreference(String key) {
        // A null key throws NullPointerException, not the library's IllegalArgumentException.
        if (key.equals(platform.getKey())) {
            return this;
        }
        for (Preference child : children) {
            Preference found = child instanceof PreferenceGroup ? ((PreferenceGroup) child).findPreference(key)
                    : key.equals(child.platform.getKey()) ? child : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Detached from the screen: nothing held to let go. */
    public void onDetached() {
    }
}
