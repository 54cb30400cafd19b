// Stand-in for media3 ExoPlayer.Builder under its shrunk name: a() builds the player stand-in.
package h1;

import android.content.Context;

public final class s {
    public s(Context context) {
    }

    public t_2 a() {
        return new f0_2();
    }
}
