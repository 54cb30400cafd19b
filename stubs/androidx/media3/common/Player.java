// Stand-in for media3 Player: only its nested Listener, whose onPlayerStateChanged(playbackState, playWhenReady) is the playback-state callback (4 = ended).
package androidx.media3.common;

public interface Player {
    interface Listener {
        void onPlayerStateChanged(int playbackState, boolean playWhenReady);
    }
}
