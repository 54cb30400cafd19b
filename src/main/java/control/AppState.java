/*
 * Holds the media state in one shared object. It keeps the flags set by the screens that start the
 * service, the two custom mapping tables, and the other app's session that mapped actions drive.
 * It listens for active-session changes to keep that target current, and MediaSessionCallback
 * reads the tables and the target on each tap pattern.
 */
package control;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.KindCallback;

import app.ui.media.TtsSpeaker;

import java.util.ArrayList;
import java.util.List;

/**
 * The media state, one object reached through airpods.AppState.lock.getMediaState(): the service's player,
 * session and speaker, the flags of the screens that start it, and the custom tables.
 */
public final class AppState implements MediaSessionManager.OnActiveSessionsChangedListener {
    public static AppState instance;

    /** Set when MainActivity or the receiver started MediaService. */
    public boolean mediaStarted;
    /** MediaMainActivity's toggle. */
    public boolean serviceRunning;
    public boolean connected;
    /** 1 while TestActivity is open: taps are only reported to callback. */
    public int state;
    public KindCallback callback;

    public boolean isRunning;
    public Context context;
    public MediaPlayer mediaPlayer;
    public MediaSessionCompat mediaSession;
    public MediaSessionManager mediaSessionManager;
    public TtsSpeaker ttsSpeaker;
    public KindCallback speakerCallback;
    /** The other app's session that the mapped actions control. */
    public MediaController activeSession;

    /** Pairs (function, "tap/target") from NewFunctionActivity. */
    public ArrayList advMappings = new ArrayList();
    /** Pairs (function, target) from RemapFunctionActivity. */
    public ArrayList normalMappings = new ArrayList();

    /**
     * The shared object comes from airpods.AppState.lock, not from the static instance field.
     */
    public static AppState getInstance() {
        return airpods.AppState.lock.getMediaState();
    }

    public void saveEntries(ArrayList entries) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // here at once; saveRemaps does the same.
        this.advMappings = entries;
    }

    public void saveRemaps(ArrayList remaps) {
        this.normalMappings = remaps;
    }

    /** Keeps the first session of another app; this app's own session is not a target. */
    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
        // The target is cleared first, so an empty or null list, or one holding only this app's
        // session, leaves no target. For example, with [own app, player X] the loop skips the
        // first entry and keeps X; while context is still null, the first controller is taken
        // whatever its package.
        this.activeSession = null;
        if (controllers != null) {
            for (MediaController controller : controllers) {
                if (context == null || !context.getPackageName().equals(controller.getPackageName())) {
                    this.activeSession = controller;
                    return;
                }
            }
        }
    }
}
