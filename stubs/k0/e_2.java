// Stand-in for AndroidX core TextDirectionHeuristicsCompat.TextDirectionAlgorithm (obfuscated k0.e_2).
package k0;

public interface e_2 {
    int h(CharSequence text, int count);
}
