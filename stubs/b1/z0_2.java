// Stand-in for media3 Player.Listener under its shrunk name: w(playbackState, flag) is the playback-state callback.
package b1;

public interface z0_2 {
    void w(int playbackState, boolean flag);
}
