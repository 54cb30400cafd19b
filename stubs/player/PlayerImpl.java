// Stand-in for media3 ExoPlayerImpl: hands the item and the prepare/play/seek/release state on to the h1.f0_2 player
// stand-in, which decodes nothing and tells the listeners here when the clip ended (state 4).
package player;

import androidx.media3.common.BasePlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

public final class PlayerImpl extends BasePlayer implements SimplePlayer {
    public final List<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    public MediaItem item;
    private final h1.f0_2 player = new h1.f0_2();

    public PlayerImpl() {
        player.l.a((Player.Listener) (state, playWhenReady) -> {
            for (Player.Listener listener : listeners) {
                listener.onPlayerStateChanged(state, playWhenReady);
            }
        });
    }

    @Override
    public void setMediaItem(MediaItem item) {
        this.item = item;
        player.setMediaItem(MediaItem.fromUri(item.uri));
    }

    @Override
    public void seekTo(int command, long positionMs) {
        player.seekTo(command, positionMs);
    }

    public void prepare() {
        player.L();
    }

    public void setPlayWhenReady(boolean play) {
        player.S(play);
    }

    public void release() {
        player.M();
        listeners.clear();
    }

    public Timeline getCurrentTimeline() {
        return new Timeline();
    }

    /** The one-window timeline of the current item. */
    public final class Timeline {
        public BasePlayer.Window getWindow(int index, BasePlayer.Window window) {
            window.mediaItem = item;
            return window;
        }
    }
}
