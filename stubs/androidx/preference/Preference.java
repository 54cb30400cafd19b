// Stand-in for androidx.preference.Preference: wraps the platform android.preference.Preference and runs the listeners set in mOnChangeListener and mOnClickListener (its nested OnPreferenceChangeListener and OnPreferenceClickListener).
package androidx.preference;

public class Preference {
    /** The platform preference shown on the screen. */
    public final android.preference.Preference platform;
    /** Change listener. */
    public OnPreferenceChangeListener mOnChangeListener;
    /** Click listener. */
    public OnPreferenceClickListener mOnClickListener;

    public Preference(android.preference.Preference platform) {
        this.platform = platform;
        platform.setOnPreferenceChangeListener((pref, value) -> {
            if (mOnChangeListener != null) {
                mOnChangeListener.onPreferenceChange(this);
            }
            // Always accepts: the listener gets no new value and cannot veto, unlike the library's
            // onPreferenceChange(preference, newValue), whose false return rejects it.
            return true;
        });
        platform.setOnPreferenceClickListener(pref -> {
            if (mOnClickListener == null) {
                return false;
            }
            mOnClickListener.onPreferenceClick(this);
            return true;
        });
    }

    /** Attached to the manager's hierarchy: the platform preference already is, by its inflater. */
    public void onAttachedToHierarchy(PreferenceManager manager) {
    }

    public interface OnPreferenceChangeListener {
        void onPreferenceChange(Preference preference);
    }

    public interface OnPreferenceClickListener {
        void onPreferenceClick(Preference preference);
    }
}
