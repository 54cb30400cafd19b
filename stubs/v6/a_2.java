// Stand-in for firebase-encoders EncoderConfig (obfuscated v6.a_2).
package v6;

public interface a_2 {
}
