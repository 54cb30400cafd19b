// Stand-in for androidx.fragment.app.BackStackRecord under its shrunk name, over a platform android.app.FragmentTransaction.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(v0_2 manager) {
        transaction = manager.a.beginTransaction();
    }

    /** doAddOp: op 2 replaces what the container holds, any other op adds. */
    public void c(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    /** commitInternal. */
    public int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
