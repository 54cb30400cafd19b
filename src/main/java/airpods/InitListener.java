/*
 * Ad SDK initialization callback with one branch for kind 0 and another for every other value.
 * Each branch reads a static field of a different class and checks that the status is non-null.
 */
package airpods;


import android.support.v4.media.session.KindCallback;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.l2p.android.wonderpods.MainActivity;
import com.l2p.android.wonderpods.SlidingWindow;
import kotlin.jvm.internal.Intrinsics;

/**
 * An OnInitializationCompleteListener to handle ad initialization events.
 */
public final class InitListener implements OnInitializationCompleteListener {
    /**
     * Chooses the branch in onInitializationComplete. Any value other than 0 takes the default
     * branch.
     */
    public final int kind;

    public InitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (kind) {
            case 0: {
                MainActivity instance = MainActivity.instance;
                // A null status throws here.
                Intrinsics.checkNotNullParameter(initializationStatus, "it");
                break;
            }
            default:
                KindCallback pendingTask = SlidingWindow.pendingTask;
                Intrinsics.checkNotNullParameter(initializationStatus, "it");
        }
    }
}
