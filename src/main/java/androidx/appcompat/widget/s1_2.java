package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

import com.l2p.android.wonderpods.SlidingWindow;

/**
 * Touch listener picked by kind; 1 is the pop-up panel layout's: a touch that no child takes (outside the panel)
 * collapses the panel, which closes the pop-up.
 */
public final class s1_2 implements View.OnTouchListener {
    public final int a;
    public final Object b;

    public s1_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.a) {
            case 1:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ((SlidingWindow) this.b).getSlidingPanel().setPanelState(j7.d_2.COLLAPSED);
                }
                return true;
            default:
                return false;
        }
    }
}
