// Stand-in for AndroidX core FontsContractCompat.FontFamilyResult (app.tasks.FontFamilyResult): status and fonts.
package app.tasks;

public final class FontFamilyResult {
    public int statusCode;
    public FontFileEntry[] fonts;
}
