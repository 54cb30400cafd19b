// Stand-in for kotlin.text.StringsKt's equals (null-safe, case-sensitive); hands on to kotlin-stdlib.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    public static boolean equalsString(String first, String second) {
        return StringsKt.equals(first, second, false);
    }
}
