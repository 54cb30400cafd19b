package android.support.v4.media.session;

import android.os.Bundle;

public abstract class v_2 implements MediaSessionCompat.MediaSessionImpl {

    /**
     * All commands from u_2 arrive through this single entry point.
     */
    public abstract void dispatch(int command, int arg1, int arg2, Object payload, Bundle extras);
}
