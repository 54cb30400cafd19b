// Stand-in for AndroidX CardView: a FrameLayout that keeps its compat-padding flag.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private boolean useCompatPadding;

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always false here; the library sets it from cardUseCompatPadding or setUseCompatPadding.
     */
    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }
}
