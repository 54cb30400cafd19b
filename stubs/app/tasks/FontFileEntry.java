// Stand-in for AndroidX core FontsContractCompat.FontInfo (app.tasks.FontFileEntry): its result code.
package app.tasks;

public final class FontFileEntry {
    public int resultCode;
}
