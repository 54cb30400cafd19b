// Stand-in for a datatransport-cct encoder (obfuscated c4.d_2): its INSTANCE.
package c4;

public final class d_2 {
    public static final d_2 a = new d_2();
}
