package runtime;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's setOf, handed on to kotlin-stdlib. */
public final class Intrinsics {
    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
