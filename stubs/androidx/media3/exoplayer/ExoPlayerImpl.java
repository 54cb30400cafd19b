// Stand-in for media3 ExoPlayerImpl: keeps the item and the prepare/play/seek/stop/release state,
// decodes nothing, and tells its listeners the clip ended (state 4) after CLIP_MS of play.
package androidx.media3.exoplayer;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExoPlayerImpl extends BasePlayer implements ExoPlayer {
    public static final long CLIP_MS = 3000L;
    public final Listeners listeners = new Listeners();
    public MediaItem item;
    /** 1 idle, 3 ready, 4 ended. */
    public int state = 1;
    public boolean playWhenReady;
    public long position;
    public boolean released;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = () -> {
        state = 4;
        for (Player.Listener listener : listeners.list) {
            listener.onPlayerStateChanged(4, playWhenReady);
        }
    };

    @Override
    public void setMediaItem(MediaItem item) {
        this.item = item;
        this.position = 0L;
        schedule();
    }

    @Override
    public void seekTo(int command, long positionMs) {
        this.position = positionMs;
        if (state == 4) {
            state = 3;
        }
        schedule();
    }

    public void prepare() {
        if (!released) {
            // Goes from idle straight to ready, without the buffering state (2) the library passes
            // through.
            state = 3;
        }
        schedule();
    }

    public void setPlayWhenReady(boolean play) {
        this.playWhenReady = play;
        schedule();
    }

    public void stop() {
        state = 1;
        handler.removeCallbacks(end);
    }

    public void release() {
        released = true;
        stop();
        listeners.list.clear();
    }

    private void schedule() {
        handler.removeCallbacks(end);
        if (state == 3 && playWhenReady && !released && item != null) {
            // Ends CLIP_MS after the latest schedule call whatever the item or seek position; the
            // library ends when the media runs out.
            handler.postDelayed(end, CLIP_MS);
        }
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

    /** The listener set; add() adds a listener. */
    public static final class Listeners {
        public final List<Player.Listener> list = new CopyOnWriteArrayList<>();

        public void add(Object listener) {
            list.add((Player.Listener) listener);
        }
    }
}
