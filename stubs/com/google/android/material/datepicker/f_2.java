// Stand-in for an R8-outlined Material Components string helper (obfuscated f_2): d = text + number, f = text + text.
package com.google.android.material.datepicker;

public final class f_2 {
    public static String d(String text, int number) {
        return text + number;
    }

    public static String f(String first, String second) {
        return first + second;
    }
}
