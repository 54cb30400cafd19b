// Stand-in for kotlin.jvm.internal.Intrinsics under its shrunk name; hands on to kotlin-stdlib.
package u6;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 {
    public static void i(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void j(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void k(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void H(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static String F(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
