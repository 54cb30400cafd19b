// Stand-in for androidx.fragment.app.FragmentManager, over the platform android.app.FragmentManager.
package androidx.fragment.app;

public final class FragmentManager {
    public final android.app.FragmentManager platform;

    public FragmentManager(android.app.FragmentManager manager) {
        this.platform = manager;
    }
}
