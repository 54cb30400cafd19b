package android.support.v4.media.session;

import android.os.Bundle;

/**
 * The type field selects the branch in each method: 0 takes the first case, and any other value
 * takes the default.
 */
public final class u_2 extends IMediaSession.Stub {

    public final MediaSessionCompat.MediaSessionImpl target;

    public final int type;

    public u_2(MediaSessionCompat.MediaSessionImpl wrapperTarget, int wrapperType) {
        this.type = wrapperType;
        this.target = wrapperTarget;
    }

    public final void e() {
        switch (this.type) {
            case 0:
                ((v_2) this.target).getClass();
                throw null;
            default:
                throw new AssertionError();
        }
    }

    public final PlaybackStateCompat f() {
        switch (this.type) {
            case 0:
                ((v_2) this.target).getClass();
                throw null;
            default:
                // In the default branch the target must be a MediaSessionImplApi21 for this cast to succeed.
                return MediaSessionCompat.getStateWithUpdatedPosition(((MediaSessionCompat.MediaSessionImplApi21) target).mPlaybackState, null);
        }
    }

    public final void g() {
        switch (this.type) {
            case 0:
                ((v_2) this.target).getClass();
                throw null;
            default:
                return;
        }
    }

    public final ParcelableVolumeInfo h() {
        switch (this.type) {
            case 0:
                ((v_2) this.target).getClass();
                throw null;
            default:
                throw new AssertionError();
        }
    }

    /**
     * The sendCommand overloads always cast the target to v_2, whatever the type, and always pass
     * zero for both int arguments.
     */
    public final void sendCommand(int command) {
        ((v_2) this.target).dispatch(command, 0, 0, null, null);
    }

    public final void sendCommand(int command, Object payload) {
        ((v_2) this.target).dispatch(command, 0, 0, payload, null);
    }

    public final void sendCommand(int command, Object payload, Bundle extras) {
        ((v_2) this.target).dispatch(command, 0, 0, payload, extras);
    }
}
