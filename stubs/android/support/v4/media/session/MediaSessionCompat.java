// Stand-in for androidx.media MediaSessionCompat over the platform android.media.session.MediaSession.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;

import java.util.ArrayList;

public class MediaSessionCompat {
    public final MediaSession session;
    /** The session implementation, over the same platform session. */
    public final MediaSessionImpl mImpl;
    /** The active-change listeners. */
    public final ArrayList mActiveListeners = new ArrayList();

    public MediaSessionCompat(Context context, String tag) {
        // A null tag falls back to the package name; the library rejects a null or empty tag.
        this.session = new MediaSession(context, tag != null ? tag : context.getPackageName());
        this.mImpl = new MediaSessionImplApi21(session);
    }

    public static PlaybackStateCompat getStateWithUpdatedPosition(PlaybackStateCompat state, Object metadata) {
        // Returned unchanged; the library advances a playing state's position by elapsed time.
        return state;
    }

    public void release() {
        session.release();
    }

    public void setCallback(MediaSession.Callback callback, Handler handler) {
        session.setCallback(callback, handler);
    }

    /** MediaSessionCompat.MediaSessionImpl: setFlags, setPlaybackState, setActive. */
    public interface MediaSessionImpl {
        void setFlags(int flags);

        void setPlaybackState();

        void setActive();
    }

    /** MediaSessionCompat.MediaSessionImplApi21: the platform session's calls and its playback state. */
    public static class MediaSessionImplApi21 implements MediaSessionImpl {
        public final MediaSession session;
        public PlaybackStateCompat mPlaybackState;

        public MediaSessionImplApi21(MediaSession session) {
            this.session = session;
        }

        @Override
        public void setFlags(int flags) {
            session.setFlags(flags);
        }

        /** Marks the session as playing, so media buttons are routed to it. */
        @Override
        public void setPlaybackState() {
            session.setPlaybackState(new PlaybackState.Builder()
                    .setActions(PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_SKIP_TO_NEXT | PlaybackState.ACTION_SKIP_TO_PREVIOUS)
                    .setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        }

        @Override
        public void setActive() {
            // Always activates; the library's setActive(boolean) can also deactivate.
            session.setActive(true);
        }
    }
}
