// Stand-in for kotlin.text.StringsKt under its shrunk name; hands on to kotlin-stdlib.
package y7;

import java.util.List;

import kotlin.text.StringsKt;

public final class f_2 {
    public static boolean M(String first, String second) {
        return StringsKt.equals(first, second, false);
    }

    public static List<String> R(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
