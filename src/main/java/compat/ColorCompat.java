/*
 * Forwards colour lookups straight to Context.getColor, with no branch for older API levels.
 */
package compat;

import android.content.Context;

/** ContextCompat.getColor: the colour of a resource id in the context's theme. */
public final class ColorCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
