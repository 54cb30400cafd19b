// Stand-in for AndroidX CardView RoundRectDrawable (obfuscated p.a_2): radius a, padding e, insets f and g, updateBounds c.
package p;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * c does nothing, unlike CardView's updateBounds.
 */
public abstract class a_2 extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;

    public void c(Rect bounds) {
    }
}
