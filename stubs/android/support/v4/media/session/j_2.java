// Stand-in for androidx.media MediaSessionCompat (obfuscated j_2) over the platform android.media.session.MediaSession.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;

import java.util.ArrayList;

public class j_2 implements o_2 {
    public final MediaSession session;
    /** The session implementation; this stand-in is its own. */
    public final o_2 j = this;
    /** The active-change listeners. */
    public final ArrayList l = new ArrayList();

    public j_2(Context context, String tag) {
        this.session = new MediaSession(context, tag != null ? tag : context.getPackageName());
    }

    public static PlaybackStateCompat A(PlaybackStateCompat state, Object metadata) {
        return state;
    }

    public void N() {
        session.release();
    }

    public void Q(MediaSession.Callback callback, Handler handler) {
        session.setCallback(callback, handler);
    }

    @Override
    public void a(int flags) {
        session.setFlags(flags);
    }

    /** Marks the session as playing, so media buttons are routed to it. */
    @Override
    public void e() {
        session.setPlaybackState(new PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_SKIP_TO_NEXT | PlaybackState.ACTION_SKIP_TO_PREVIOUS)
                .setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
    }

    @Override
    public void h() {
        session.setActive(true);
    }
}
