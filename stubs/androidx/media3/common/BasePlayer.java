// Stand-in for media3 BasePlayer: setMediaItem, seekTo(command, positionMs) and the Timeline.Window it reads items through.
package androidx.media3.common;

public abstract class BasePlayer {
    public final Window window = new Window();

    public abstract void setMediaItem(MediaItem item);

    public abstract void seekTo(int command, long positionMs);

    /** Timeline.Window: the item of one window. */
    public static final class Window {
        public MediaItem mediaItem;
    }
}
