/*
 * Stub side of the session interface that hands calls to the session implementation it wraps. Each
 * query method switches on the type fixed at construction; the non-zero branch of getPlaybackState
 * reads the Api21 implementation's stored state. The postToHandler overloads forward commands the
 * same way for every type.
 */
package android.support.v4.media.session;

import android.os.Bundle;

/**
 * The type field selects the branch in each method: 0 takes the first case, and any other value
 * takes the default.
 */
public final class MediaSessionStub extends IMediaSession.Stub {

    /**
     * The target is only cast, never checked, so it must be of the class that the branch chosen by
     * type expects.
     */
    public final MediaSessionCompat.MediaSessionImpl target;

    public final int type;

    public MediaSessionStub(MediaSessionCompat.MediaSessionImpl wrapperTarget, int wrapperType) {
        this.type = wrapperType;
        this.target = wrapperTarget;
    }

    public final void e() {
        switch (this.type) {
            case 0:
                ((MediaSessionImplBase) this.target).getClass();
                throw null;
            default:
                throw new AssertionError();
        }
    }

    public final PlaybackStateCompat getPlaybackState() {
        switch (this.type) {
            case 0:
                ((MediaSessionImplBase) this.target).getClass();
                throw null;
            default:
                // In the default branch the target must be a MediaSessionImplApi21 for this cast to succeed.
                return MediaSessionCompat.getStateWithUpdatedPosition(((MediaSessionCompat.MediaSessionImplApi21) target).mPlaybackState, null);
        }
    }

    public final void g() {
        switch (this.type) {
            case 0:
                ((MediaSessionImplBase) this.target).getClass();
                throw null;
            default:
                // For any type but 0, g returns without doing anything.
                return;
        }
    }

    public final ParcelableVolumeInfo getVolumeAttributes() {
        switch (this.type) {
            case 0:
                ((MediaSessionImplBase) this.target).getClass();
                throw null;
            default:
                throw new AssertionError();
        }
    }

    /**
     * The postToHandler overloads always cast the target to MediaSessionImplBase, whatever the type,
     * and always pass zero for both int arguments.
     */
    public final void postToHandler(int command) {
        ((MediaSessionImplBase) this.target).postToHandler(command, 0, 0, null, null);
    }

    /**
     * Adds a payload; the extras stay null.
     */
    public final void postToHandler(int command, Object payload) {
        ((MediaSessionImplBase) this.target).postToHandler(command, 0, 0, payload, null);
    }

    /**
     * Carries both a payload and extras; the two int arguments are still zero.
     */
    public final void postToHandler(int command, Object payload, Bundle extras) {
        ((MediaSessionImplBase) this.target).postToHandler(command, 0, 0, payload, extras);
    }
}
