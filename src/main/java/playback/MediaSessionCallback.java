/*
 * Turns media-button presses into actions. onMediaButtonEvent collects key codes into keys and
 * re-arms a one-second timer on each press. When the timer fires, run looks up one action for the
 * whole pattern, first in AppState's custom tables through customAction and then in the stored
 * model slot through slot and the preferences, and perform carries it out. If nothing matches,
 * every collected press runs its own function; keys is cleared after each pattern.
 */
package playback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import control.AppState;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.text.StringsKt;
import androidx.preference.PreferenceManager;

/**
 * Receives the earphones' media buttons. Presses that follow each other within a second make one
 * tap pattern, which is carried out as the custom tables or the model's five slots say. Actions are
 * numbered as NewFunctionActivity lists them (0 play/pause .. 10 shuffle); a slot stores the
 * spinner position, where 0 keeps the buttons' own actions.
 */
public final class MediaSessionCallback extends MediaSession.Callback implements Runnable {
    public final AppState appState;
    public final Context context;
    /** Key codes of the presses in the current tap pattern. */
    public final ArrayList<Integer> keys = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MediaSessionCallback(AppState appState, Context context) {
        this.appState = appState;
        this.context = context;
    }

    @Override
    public final boolean onMediaButtonEvent(Intent intent) {
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Non-media keys pass to the default handling, except in test mode, where every key is
        // taken.
        if (event == null || (appState.state != 1 && function(event.getKeyCode()) < 0)) {
            return super.onMediaButtonEvent(intent);
        }
        // Key-up events and auto-repeats are consumed but ignored, so each physical press counts
        // once.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            // While TestActivity is open the presses are only counted there.
            if (appState.state == 1) {
                appState.callback.invoke(event.getKeyCode());
            } else {
                keys.add(event.getKeyCode());
                // Removing the pending callback before posting restarts the wait, so the pattern
                // ends one second after the last press, not the first.
                handler.removeCallbacks(this);
                handler.postDelayed(this, 1000L);
            }
        }
        return true;
    }

    /** The tap pattern is complete. */
    @Override
    public final void run() {
        int count = keys.size();
        // keys is never empty here, because run is only posted right after a press has been added.
        int first = keys.get(0);
        boolean same = true;
        for (int key : keys) {
            same &= key == first;
        }
        // A mixed pattern, such as next followed by previous, skips the custom tables and goes
        // straight to the slots.
        int action = same ? customAction(function(first), count) : -1;
        if (action < 0) {
            SharedPreferences prefs = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
            // Only a stored 1 selects the normal model; a missing value (-1) or any other number
            // selects the pro model.
            boolean normal = prefs.getInt("media_version", -1) == 1;
            int slot = slot(normal, count, same, first);
            if (slot > 0) {
                // Slots store spinner positions, so a stored 0 becomes -1 and keeps the buttons'
                // own actions. Example: two next presses on the normal model give slot 2, and
                // normal_media_2 holding 8 yields action 7, which raises the volume.
                action = prefs.getInt((normal ? "normal_media_" : "pro_media_") + slot, 0) - 1;
            }
        }
        if (action >= 0) {
            perform(action);
        } else {
            // With no mapping, each press runs its own function; for example, two next presses
            // skip twice.
            for (int key : keys) {
                perform(function(key));
            }
        }
        // The list is cleared so that the next press starts a new pattern.
        keys.clear();
    }

    /** The function a media key stands for (0 play/pause, 1 next, 2 previous, 3 fast-forward, 4 rewind), or -1. */
    public static int function(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                return 0;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                return 1;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                return 2;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                return 3;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                return 4;
            default:
                return -1;
        }
    }

    /**
     * The slot 1..5 of a tap pattern, 0 for none. Normal model: each double tap sends one press, so
     * 1, 2, 3 presses of one pod are two, four, six taps and 2 or 3 mixed presses are both pods'
     * four or six taps. Pro model: one, two, three squeezes send play/pause, next, previous; two
     * presses of next or previous are both pods' two or three squeezes.
     */
    public static int slot(boolean normal, int count, boolean same, int key) {
        if (normal) {
            // Normal-model examples: three play/pause presses give slot 3, four presses give 0,
            // and next followed by previous gives 4.
            return same ? (count <= 3 ? count : 0) : (count == 2 ? 4 : count == 3 ? 5 : 0);
        }
        int presses = function(key) + 1;
        if (presses < 1 || presses > 3) {
            return 0;
        }
        // Pro-model examples: one next press gives 2, two previous presses give 3 + 2 = 5, two
        // play/pause presses give 0, and three presses of any key give 0.
        return count == 1 ? presses : (same && count == 2 && presses > 1 ? presses + 2 : 0);
    }

    /**
     * The target of the custom tables: a "tap/target" entry of the function (tap 0 = "2번" = one
     * press, 1 = "4번" = two presses), else for one press a plain remap; -1 for none.
     */
    public final int customAction(int function, int count) {
        // Advanced entries take priority over plain remaps, and the first matching entry wins.
        // Example: the entry (0, "1/7") matches two play/pause presses and returns 7. A
        // non-numeric part makes parseInt throw NumberFormatException.
        for (Object item : appState.advMappings) {
            Pair entry = (Pair) item;
            List parts = StringsKt.split((String) entry.getSecond(), new String[]{"/"}, false, 0);
            if (((Number) entry.getFirst()).intValue() == function && Integer.parseInt((String) parts.get(0)) == count - 1) {
                return Integer.parseInt((String) parts.get(1));
            }
        }
        // Plain remaps apply only to a single press.
        if (count == 1) {
            for (Object item : appState.normalMappings) {
                Pair entry = (Pair) item;
                if (((Number) entry.getFirst()).intValue() == function) {
                    return ((Number) entry.getSecond()).intValue();
                }
            }
        }
        return -1;
    }

    public final void perform(int action) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Actions 5 to 8 need no controlled session, so they are handled before the session is
        // looked up.
        switch (action) {
            case 5:
                context.startActivity(new Intent(Intent.ACTION_VOICE_COMMAND).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 6:
                // Speaks the current time, formatted with a Korean-locale pattern, through
                // speakerCallback.
                appState.speakerCallback.invoke(new SimpleDateFormat("현재 시각 a h시 m분", Locale.KOREAN).format(new Date()));
                return;
            case 7:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return;
            case 8:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return;
        }
        MediaController controller = appState.activeSession;
        if (controller == null) {
            // Without a target session the transport actions do nothing, and action numbers above
            // 10 fall through both switches without effect.
            return;
        }
        MediaController.TransportControls controls = controller.getTransportControls();
        switch (action) {
            case 0: {
                PlaybackState playback = controller.getPlaybackState();
                // A null playback state counts as not playing, so the press starts playback.
                if (playback != null && playback.getState() == PlaybackState.STATE_PLAYING) {
                    controls.pause();
                } else {
                    controls.play();
                }
                return;
            }
            case 1:
                controls.skipToNext();
                return;
            case 2:
                controls.skipToPrevious();
                return;
            case 3:
                controls.fastForward();
                return;
            case 4:
                controls.rewind();
                return;
            case 9: {
                MediaMetadata metadata = controller.getMetadata();
                // The title is spoken only when one is present.
                if (metadata != null && metadata.getString(MediaMetadata.METADATA_KEY_TITLE) != null) {
                    appState.speakerCallback.invoke(metadata.getString(MediaMetadata.METADATA_KEY_TITLE));
                }
                return;
            }
            case 10: {
                // MediaControllerCompat's setShuffleMode(SHUFFLE_MODE_ALL) as a custom action.
                Bundle args = new Bundle();
                args.putInt("android.support.v4.media.session.action.ARGUMENT_SHUFFLE_MODE", 1);
                controls.sendCustomAction("android.support.v4.media.session.action.SET_SHUFFLE_MODE", args);
                return;
            }
        }
    }
}
