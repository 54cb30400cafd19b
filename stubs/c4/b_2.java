// Stand-in for a datatransport-cct encoder (obfuscated c4.b_2): its INSTANCE.
package c4;

public final class b_2 {
    public static final b_2 a = new b_2();
}
