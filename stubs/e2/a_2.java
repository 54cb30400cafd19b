// Stand-in for media3 IcyDecoder (obfuscated e2.a_2).
package e2;

public final class a_2 implements e1.a_2 {
}
