/*
 * One class serves as both a Runnable and a one-argument function, with kind deciding what each
 * entry does. target is cast to the type that kind needs, so a mismatched pair throws
 * ClassCastException. invoke acts for 6 and 7 and always returns Unit; run acts only for 5, and
 * any other kind does nothing.
 */
package android.support.v4.media.session;

import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;

import com.l2p.android.wonderpods.SlidingWindow;
import com.l2p.android.wonderpods.media.TestActivity;

import airpods.AppState;

/**
 * Callback picked by kind. 5: the pop-up's periodic refresh (SlidingWindow), run on the UI thread.
 * 6: speaks a text through the media state's speaker. 7 (one-arg): counts a key on TestActivity.
 */
public final class KindCallback implements Runnable, kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public KindCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public KindCallback(Object obj) {
        // The one-argument constructor fixes kind 7, the key counter.
        this(obj, 7);
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 6:
                ((control.AppState) this.target).ttsSpeaker.tts.speak((CharSequence) arg, TextToSpeech.QUEUE_FLUSH, null, "media");
                break;
            case 7: {
                TestActivity activity = (TestActivity) this.target;
                int key = (Integer) arg;
                if (key == KeyEvent.KEYCODE_MEDIA_NEXT) {
                    // The counter is incremented before it is shown, so the first press shows 1
                    // followed by the suffix.
                    activity.txtNext.setText(++activity.nextCount + "번");
                } else if (key == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                    activity.txtPrev.setText(++activity.prevCount + "번");
                } else if (key == KeyEvent.KEYCODE_VOLUME_UP || key == KeyEvent.KEYCODE_VOLUME_DOWN) {
                    activity.txtVolume.setText(++activity.volumeCount + "번");
                } else {
                    activity.txtPlayPause.setText(++activity.playPauseCount + "번");
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                // State 0 shows both buds and the case; 2 only the left bud (batteryLeft), 1 only the right (batteryRight).
                AppState state = AppState.lock.getInstance();
                // A level counts as known only within 1 to 100; 0, negatives and anything over 100
                // count as absent.
                boolean left = state.batteryLeft > 0 && state.batteryLeft <= 100;
                boolean right = state.batteryRight > 0 && state.batteryRight <= 100;
                ((SlidingWindow) this.target).updateLayout(0, left == right ? 0 : (left ? 2 : 1));
                return;
            }
            default:
                return;
        }
    }
}
