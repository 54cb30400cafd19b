// Stand-in for a datatransport-cct encoder (obfuscated c4.f_2): its INSTANCE.
package c4;

public final class f_2 {
    public static final f_2 a = new f_2();
}
