/*
 * Touch listener whose kind picks its behaviour; only kind 1 acts, and any other kind leaves
 * touches alone.
 */
package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

import com.l2p.android.wonderpods.SlidingWindow;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Touch listener picked by kind; 1 is the pop-up panel layout's: a touch that no child takes (outside the panel)
 * collapses the panel, which closes the pop-up.
 */
public final class PanelTouchListener implements View.OnTouchListener {
    public final int action;
    public final Object target;

    public PanelTouchListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.action) {
            case 1:
                // The panel collapses only on ACTION_UP, when the finger lifts, so a press does
                // nothing until it is released.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ((SlidingWindow) this.target).getSlidingPanel().setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                // Returning true for every event consumes the whole gesture, including the down
                // event, which the view must consume for ACTION_UP to reach this listener.
                return true;
            default:
                // Other kinds return false, leaving the touch to the view's normal handling.
                return false;
        }
    }
}
