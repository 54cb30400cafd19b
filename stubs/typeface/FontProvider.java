// Stand-in for AndroidX core TypefaceCompat (typeface.FontProvider): its impl and createTypeface.
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import app.tasks.FontFileEntry;

/**
 * createTypeface gives null; TypefaceCompat builds one.
 */
public class FontProvider {
    public static final FontProvider impl = new FontProvider();

    public Typeface createTypeface(Context context, FontFileEntry[] fonts, int style) {
        return null;
    }
}
