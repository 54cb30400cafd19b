// Stand-in for androidx.fragment.app.FragmentManager under its shrunk name, over the platform android.app.FragmentManager.
package androidx.fragment.app;

import android.app.FragmentManager;

public final class v0_2 {
    public final FragmentManager a;

    public v0_2(FragmentManager manager) {
        this.a = manager;
    }
}
