/*
 * Base that session implementations extend, so that MediaSessionStub can cast its target to this
 * type and hand every command to one method.
 */
package android.support.v4.media.session;

import android.os.Bundle;

public abstract class MediaSessionImplBase implements MediaSessionCompat.MediaSessionImpl {

    /**
     * All commands from MediaSessionStub arrive through this single entry point.
     */
    public abstract void postToHandler(int command, int arg1, int arg2, Object payload, Bundle extras);
}
