// Stand-in for a datatransport-cct encoder (obfuscated c4.g_2): its INSTANCE.
package c4;

public final class g_2 {
    public static final g_2 a = new g_2();
}
