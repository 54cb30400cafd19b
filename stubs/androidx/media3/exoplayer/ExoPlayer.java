// Stand-in for media3 ExoPlayer (the player interface) and its Builder, whose build() makes the player stand-in.
package androidx.media3.exoplayer;

import android.content.Context;

public interface ExoPlayer {
    final class Builder {
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ExoPlayerImpl();
        }
    }
}
