// Stand-in for media3 Id3Decoder (obfuscated f2.i_2).
package f2;

public final class i_2 implements e1.a_2 {
    public i_2(Object framePredicate) {
    }
}
