// Stand-in for androidx.preference.PreferenceFragmentCompat, over the platform android.preference.PreferenceFragment.
package androidx.preference;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceFragment;

public abstract class PreferenceFragmentCompat extends PreferenceFragment {
    /** The preference manager. */
    public PreferenceManager mPreferenceManager;
    /** Preferences are set. */
    public boolean mHavePrefs;
    /** The list is created, so a new screen is bound through mHandler. */
    public boolean mInitDone;
    /** Message 1 binds the current screen to the list. */
    public final Handler mHandler = new Handler(Looper.getMainLooper(), message -> {
        bind();
        return true;
    });

    public abstract void onCreatePreferences(String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferenceManager = new PreferenceManager(getPreferenceManager());
        // Always passes a null root key; the library reads it from the fragment's arguments and
        // also hands over the saved state.
        onCreatePreferences(null);
        bind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mInitDone = true;
    }

    private void bind() {
        if (mPreferenceManager.mPreferenceScreen != null) {
            setPreferenceScreen((android.preference.PreferenceScreen) mPreferenceManager.mPreferenceScreen.platform);
        }
    }

    public Preference findPreference(String key) {
        return mPreferenceManager.mPreferenceScreen == null ? null
                : mPreferenceManager.mPreferenceScreen.findPreference(key);
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }
}
