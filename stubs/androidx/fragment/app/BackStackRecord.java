// Stand-in for androidx.fragment.app.BackStackRecord, over a platform android.app.FragmentTransaction.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public final class BackStackRecord {
    private final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        transaction = manager.platform.beginTransaction();
    }

    /** doAddOp: op 2 replaces what the container holds, any other op adds. */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    /** commitInternal. */
    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
