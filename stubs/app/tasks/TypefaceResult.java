// Stand-in for AndroidX core FontRequestWorker.TypefaceResult (app.tasks.TypefaceResult): a typeface or a failure code.
package app.tasks;

import android.graphics.Typeface;

/**
 * Neither constructor keeps its argument; AndroidX's TypefaceResult stores the typeface or result
 * code.
 */
public final class TypefaceResult {
    public TypefaceResult(int result) {
    }

    public TypefaceResult(Typeface typeface) {
    }
}
