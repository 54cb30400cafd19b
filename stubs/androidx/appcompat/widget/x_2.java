// Stand-in for an R8-merged AndroidX class (obfuscated x_2): font-request callback, CardView's CardViewDelegate (j = background, k_3 = the card, q = preventCornerOverlap, w = setShadowPadding) and media3 FormatHolder.
package androidx.appcompat.widget;

public class x_2 {
    public Object j;
    public Object k_3;

    public void v(Object typefaceResult) {
    }

    public boolean q() {
        return false;
    }

    public void w(int left, int top, int right, int bottom) {
    }
}
