// Stand-in for AndroidX core ResourcesCompat.FontCallback (resources.TypefaceListener): onFontRetrieved.
package resources;

import android.graphics.Typeface;

public interface TypefaceListener {
    void onTypefaceReady(Typeface typeface);
}
