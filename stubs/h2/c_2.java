// Stand-in for media3 SpliceInfoDecoder (obfuscated h2.c_2).
package h2;

public final class c_2 implements e1.a_2 {
}
