// Stand-in for androidx.media3.ui.PlayerView: a FrameLayout that holds its player and shows the shutter colour; it draws no video.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    public h1.t_2 player;
    public boolean keepContentOnPlayerReset;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes both player names (h1.t_2 and player.SimplePlayer, which extends it) and null. */
    public void setPlayer(h1.t_2 player) {
        this.player = player;
    }

    public void setShutterBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setKeepContentOnPlayerReset(boolean keep) {
        this.keepContentOnPlayerReset = keep;
    }
}
