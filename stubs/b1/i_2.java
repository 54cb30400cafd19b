// Stand-in for media3 BasePlayer under its shrunk name: n = setMediaItem, i = seekTo(command, positionMs).
package b1;

import androidx.media3.common.MediaItem;

public abstract class i_2 {
    public abstract void n(MediaItem item);

    public abstract void i(int command, long positionMs);
}
