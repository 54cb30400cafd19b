// Stand-in for AndroidX core TextDirectionHeuristicCompat (obfuscated k0.g_2).
package k0;

public interface g_2 {
}
