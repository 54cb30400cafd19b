// Stand-in for media3 OggSeeker (obfuscated m2.h_2): createSeekMap, read, startSeek.
package m2;

public interface h_2 {
    u1.d0_2 g();

    long n(u1.p_2 input);

    void w(long targetGranule);
}
