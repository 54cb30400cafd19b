// Stand-in for media3 EventMessageDecoder / AppInfoTableDecoder, merged (obfuscated b2.b_2).
package b2;

public final class b_2 implements e1.a_2 {
    public b_2(int kind) {
    }
}
