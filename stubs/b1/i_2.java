// Stand-in for media3 BasePlayer under its shrunk name: n = setMediaItem, i = seekTo(command, positionMs).
package b1;

public abstract class i_2 {
    public abstract void n(k0_2 item);

    public abstract void i(int command, long positionMs);
}
