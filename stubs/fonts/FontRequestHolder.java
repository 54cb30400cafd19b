// Stand-in for AndroidX core ResourcesCompat.FontCallback holder (fonts.FontRequestHolder): its listener.
package fonts;

public class FontRequestHolder {
    public Object listener;
}
