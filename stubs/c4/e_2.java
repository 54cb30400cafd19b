// Stand-in for a datatransport-cct encoder (obfuscated c4.e_2): its INSTANCE.
package c4;

public final class e_2 {
    public static final e_2 a = new e_2();
}
