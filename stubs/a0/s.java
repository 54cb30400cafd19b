// Stand-in for an androidx.core helper (shrunk name a0.s) that the inlined MediaSessionCompat.setActive loop hands each listener to.
package a0;

public final class s {
    public static void t(Object listener) {
    }
}
