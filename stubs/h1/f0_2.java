// Stand-in for media3 ExoPlayerImpl under its shrunk name: keeps the item and the prepare/play/seek/stop/release state,
// decodes nothing, and tells its listeners the clip ended (state 4) after CLIP_MS of play.
package h1;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.BasePlayer;

public final class f0_2 extends BasePlayer implements t_2 {
    public static final long CLIP_MS = 3000L;
    public final Listeners l = new Listeners();
    public MediaItem item;
    /** 1 idle, 3 ready, 4 ended. */
    public int state = 1;
    public boolean playWhenReady;
    public long position;
    public boolean released;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = () -> {
        state = 4;
        for (Player.Listener listener : l.list) {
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

    /** prepare */
    public void L() {
        if (!released) {
            state = 3;
        }
        schedule();
    }

    /** setPlayWhenReady */
    public void S(boolean play) {
        this.playWhenReady = play;
        schedule();
    }

    /** stop */
    public void W() {
        state = 1;
        handler.removeCallbacks(end);
    }

    /** release */
    public void M() {
        released = true;
        W();
        l.list.clear();
    }

    private void schedule() {
        handler.removeCallbacks(end);
        if (state == 3 && playWhenReady && !released && item != null) {
            handler.postDelayed(end, CLIP_MS);
        }
    }

    /** The listener set; a() adds a listener. */
    public static final class Listeners {
        public final List<Player.Listener> list = new CopyOnWriteArrayList<>();

        public void a(Object listener) {
            list.add((Player.Listener) listener);
        }
    }
}
