// Stand-in for androidx.preference.PreferenceFragmentCompat under its shrunk name, over the platform android.preference.PreferenceFragment.
package z2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceFragment;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

public abstract class s extends PreferenceFragment {
    /** The preference manager. */
    public PreferenceManager j;
    /** Preferences are set. */
    public boolean l;
    /** The list is created, so a new screen is bound through o. */
    public boolean m;
    /** Message 1 binds the current screen to the list. */
    public final Handler o = new Handler(Looper.getMainLooper(), message -> {
        bind();
        return true;
    });

    /** onCreatePreferences. */
    public abstract void f(String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        j = new PreferenceManager(getPreferenceManager());
        f(null);
        bind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        m = true;
    }

    private void bind() {
        if (j.g != null) {
            setPreferenceScreen((android.preference.PreferenceScreen) j.g.p);
        }
    }

    /** findPreference. */
    public Preference d(String key) {
        return j.g == null ? null : j.g.x(key);
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }
}
