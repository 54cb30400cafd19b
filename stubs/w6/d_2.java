// Stand-in for firebase-encoders-json JsonDataEncoderBuilder (obfuscated w6.d_2): registerEncoder.
package w6;

public class d_2 implements v6.a_2 {
    public void a(Class type, Object encoder) {
    }
}
