/*
 * Loops the service's silent track: whenever playback completes, start() is called again on the
 * same player, which then plays from the beginning.
 */
package playback;

import android.media.MediaPlayer;

import control.AppState;

/** Starts the silent track again when it ends, so the service keeps playing. */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {

    public MediaCompletionListener(AppState appState) {
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
