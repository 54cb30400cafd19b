// Stand-in for media3 ExtractorInput (obfuscated u1.p_2).
package u1;

public interface p_2 {
}
