// Stand-in for a datatransport-cct encoder (obfuscated c4.c_2): its INSTANCE.
package c4;

public final class c_2 {
    public static final c_2 a = new c_2();
}
