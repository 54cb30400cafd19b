// Stand-in for media3 SeekMap.Unseekable (obfuscated u1.t_2).
package u1;

public final class t_2 implements d0_2 {
    public t_2(long durationUs) {
    }
}
