// Stand-in for media3 ExoPlayerImpl: keeps the item and the prepare/play/seek/release state, decodes nothing, and tells
// its listeners the clip ended (state 4) after CLIP_MS of play.
package player;

import android.os.Handler;
import android.os.Looper;

import media.MediaControls;
import media.MediaItem;
import media.PlayerStateListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerImpl extends MediaControls implements SimplePlayer {
    public static final long CLIP_MS = 3000L;
    public final List<PlayerStateListener> listeners = new CopyOnWriteArrayList<>();
    public MediaItem item;
    /** 1 idle, 3 ready, 4 ended. */
    public int state = 1;
    public boolean playWhenReady;
    public long position;
    public boolean released;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = () -> {
        state = 4;
        for (PlayerStateListener listener : listeners) {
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
            state = 3;
        }
        schedule();
    }

    public void setPlayWhenReady(boolean play) {
        this.playWhenReady = play;
        schedule();
    }

    public void release() {
        released = true;
        state = 1;
        handler.removeCallbacks(end);
        listeners.clear();
    }

    public Timeline getCurrentTimeline() {
        return new Timeline();
    }

    private void schedule() {
        handler.removeCallbacks(end);
        if (state == 3 && playWhenReady && !released && item != null) {
            handler.postDelayed(end, CLIP_MS);
        }
    }

    /** The one-window timeline of the current item. */
    public final class Timeline {
        public MediaControls.Window getWindow(int index, MediaControls.Window window) {
            window.mediaItem = item;
            return window;
        }
    }
}
