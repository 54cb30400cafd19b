// Stand-in for media3 ExoPlayer.Builder: build() makes the player stand-in.
package player;

import android.content.Context;

public final class PlayerBuilder {
    public PlayerBuilder(Context context) {
    }

    public SimplePlayer build() {
        return new PlayerImpl();
    }
}
