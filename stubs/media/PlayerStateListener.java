// Stand-in for media3 Player.Listener: the playback-state callback (4 = ended).
package media;

public interface PlayerStateListener {
    void onPlayerStateChanged(int state, boolean flag);
}
