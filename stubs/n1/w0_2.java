// Stand-in for media3 SampleStream (obfuscated n1.w0_2): isReady, maybeThrowError, readData, skipData.
package n1;

public interface w0_2 {
    boolean isReady();

    void s();

    int b(androidx.appcompat.widget.x_2 formatHolder, g1.h_2 buffer, int readFlags);

    int u(long positionUs);
}
