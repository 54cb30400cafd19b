/*
 * Loops on a background thread while the shared active flag is set, posting
 * SlidingWindow.pendingTask to the UI thread once a second. It returns Unit once the flag clears
 * or the thread is interrupted.
 */
package tasks;

import com.l2p.android.wonderpods.SlidingWindow;

import airpods.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The pop-up's refresh thread body (kind 2): while the pop-up is active, it waits a second and then runs
 * SlidingWindow.pendingTask on the UI thread.
 */
public final class DelayedTask implements Function0<Unit> {
    public static final long DELAY_MS = 1000L;
    public final SlidingWindow window;
    public final int kind;

    public DelayedTask(SlidingWindow window, int kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        while (AppState.lock.getInstance().active) {
            try {
                Thread.sleep(DELAY_MS);
            } catch (InterruptedException e) {
                break;
            }
            // The flag is checked again after the sleep, so no task runs if the pop-up closed in
            // the meantime; pendingTask is read afresh each round, so the latest task is the one
            // that runs.
            if (AppState.lock.getInstance().active && SlidingWindow.pendingTask != null) {
                window.runOnUiThread(SlidingWindow.pendingTask);
            }
        }
        return Unit.INSTANCE;
    }
}
