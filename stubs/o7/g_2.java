// Stand-in for an obfuscated Function interface (o7.g_2): apply.
package o7;

public interface g_2 {
    Object apply(Object value);
}
