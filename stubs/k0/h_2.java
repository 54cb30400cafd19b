// Stand-in for AndroidX core TextDirectionHeuristicsCompat (obfuscated k0.h_2): one heuristic constant.
package k0;

public final class h_2 {
    /**
     * Null here; TextDirectionHeuristicsCompat's constants are never null.
     */
    public static final g_2 a = null;
}
