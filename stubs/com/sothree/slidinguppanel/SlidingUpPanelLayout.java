// Stand-in for com.sothree.slidinguppanel.SlidingUpPanelLayout: a FrameLayout whose first child is the main area and
// second the panel, docked at the top or bottom; it keeps the panel state, hides a collapsed panel and tells the
// listeners in L of each change.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import sliding.SlidingCallback;

public class SlidingUpPanelLayout extends FrameLayout {
    /** The panel listeners (addPanelSlideListener adds here under its lock). */
    public final List<SlidingCallback> L = new ArrayList<>();
    public PanelState panelState = PanelState.EXPANDED;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Any gravity is taken; the library throws IllegalArgumentException unless it is TOP or
     * BOTTOM.
     */
    public void setGravity(int gravity) {
        View panel = getChildAt(1);
        LayoutParams params = (LayoutParams) panel.getLayoutParams();
        params.gravity = gravity;
        panel.setLayoutParams(params);
    }

    public void setPanelState(PanelState state) {
        PanelState previous = this.panelState;
        this.panelState = state;
        View panel = getChildAt(1);
        panel.setVisibility(state == PanelState.COLLAPSED ? View.GONE : View.VISIBLE);
        List<SlidingCallback> listeners;
        synchronized (L) {
            listeners = new ArrayList<>(L);
        }
        // Listeners are told even when the state is unchanged; the library returns early for a
        // repeated state.
        for (SlidingCallback listener : listeners) {
            listener.onPanelStateChanged(panel, previous, state);
        }
    }

    public enum PanelState {
        EXPANDED,
        COLLAPSED
    }
}
