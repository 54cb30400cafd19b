/*
 * Tests the media-button feature: the model chooser, the per-model action settings, the service
 * that owns a MediaSession and a player, the mapping from taps to slots, and the screens for
 * custom functions and remaps. setUp clears the shared control.AppState singleton, gives every
 * ShadowMediaPlayer source a length of 1000 ms, and sets the music volume to 5. The screens, the
 * service and MediaSessionCallback exchange state only through AppState.getInstance(). Saved
 * actions are read back from the default preferences and from the "controller" preferences file.
 * Delayed work in the callback is finished by idle, which runs the main looper forward.
 */
package com.l2p.android.wonderpods.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.l2p.android.wonderpods.MainActivity;
import com.l2p.android.wonderpods.R;

import control.AppState;
import playback.MediaSessionCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.Arrays;
import kotlin.Pair;
import androidx.preference.PreferenceManager;
import android.support.v4.media.session.KindCallback;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(app), 0);
        // Clearing the singleton keeps the player, session and mappings of an earlier test out of
        // this one.
        AppState.instance = null;
        // Each media source reports a duration of 1000 ms and no preparation delay, so a player
        // can start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
    }

    private void grantNotificationAccess() {
        // Lists NotificationListenerService as an enabled listener; without it the settings screen
        // opens an access dialog, as the toggle test shows.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListenerService.class).flattenToString());
    }

    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static void pick(android.app.Activity activity, int spinnerId, int position) {
        Spinner spinner = activity.findViewById(spinnerId);
        spinner.setSelection(position);
        // The listener is called directly so the screen reacts to the new position at once; the
        // position also stands in for the row id.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent mediaButton(int keyCode) {
        // Only a key-down event is built, and the callback counts each one as one press.
        return new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private static void idle(int seconds) {
        // Runs main-looper tasks that fall due within the given time; idle(0) runs only what is
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private int musicVolume() {
        return ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Test
    public void eachModelCardOpensItsSettingsAndTheLabelFollowsTheSavedModel() {
        ChooseModelActivity choose = Robolectric.buildActivity(ChooseModelActivity.class).setup().get();
        // With nothing saved the label shows the Pro model.
        assertEquals(app.getString(R.string.media_action_model_pro), text(choose, R.id.txt_model));
        int[] cards = {R.id.choose_normal, R.id.choose_pro};
        for (int i = 0; i < 2; i++) {
            click(choose, cards[i]);
            Intent next = shadowOf(choose).getNextStartedActivity();
            assertEquals(MediaSettingActivity.class.getName(), next.getComponent().getClassName());
            // The normal card (index 0) sends is_normal 1 and the Pro card sends 0; the -1 default
            // exposes a missing extra.
            assertEquals(1 - i, next.getIntExtra("is_normal", -1));
        }
        // media_version 1 selects the normal model, so a new chooser shows the plain model label.
        prefs.edit().putInt("media_version", 1).apply();
        choose = Robolectric.buildActivity(ChooseModelActivity.class).setup().get();
        assertEquals(app.getString(R.string.media_action_model), text(choose, R.id.txt_model));
    }

    @Test
    public void eachModelSavesItsActionsAndResetReopensTheSameModel() {
        grantNotificationAccess();
        // Indexed by is_normal, so 0 uses pro_media_ and 1 uses normal_media_; keys are the prefix
        // plus slot 1 to 5.
        String[] prefixes = {"pro_media_", "normal_media_"};
        int[] spinners = {R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.spinner4, R.id.spinner5};
        for (int normal = 0; normal < 2; normal++) {
            Intent open = new Intent(app, MediaSettingActivity.class).putExtra("is_normal", normal);
            MediaSettingActivity screen = Robolectric.buildActivity(MediaSettingActivity.class, open).setup().get();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals(app.getString(normal == 1 ? R.string.media_detail_touch_two : R.string.media_detail_touch_one),
                    text(screen, R.id.txt_touch_1));
            for (int slot = 0; slot < 5; slot++) {
                // Slot s gets position s + 3, so the saved values 3 to 7 differ from each other
                // and from the reset value 0.
                pick(screen, spinners[slot], slot + 3);
            }
            // Adjust saves all five slots, stores the model in media_version, returns to
            // MainActivity and shows msg_change_comp.
            click(screen, R.id.btn_adjust);
            for (int slot = 0; slot < 5; slot++) {
                assertEquals(slot + 3, prefs.getInt(prefixes[normal] + (slot + 1), -1));
            }
            assertEquals(normal, prefs.getInt("media_version", -1));
            Intent main = shadowOf(screen).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(app.getString(R.string.msg_change_comp), ShadowToast.getTextOfLatestToast());

            // Reopening shows the saved actions; reset zeroes them and reopens the same model.
            screen = Robolectric.buildActivity(MediaSettingActivity.class, open).setup().get();
            // spinner5 is slot 4 and was set to 4 + 3 = 7, so the reopened screen must restore 7.
            assertEquals(7, ((Spinner) screen.findViewById(R.id.spinner5)).getSelectedItemPosition());
            // Reset writes 0 to the slot keys and starts MediaSettingActivity with the same
            // intent; building that intent must leave media_version on the same model.
            click(screen, R.id.btn_init);
            assertEquals(0, prefs.getInt(prefixes[normal] + 1, -1));
            Intent reopen = shadowOf(screen).getNextStartedActivity();
            assertEquals(MediaSettingActivity.class.getName(), reopen.getComponent().getClassName());
            Robolectric.buildActivity(MediaSettingActivity.class, reopen).setup();
            assertEquals(normal, prefs.getInt("media_version", -1));
        }
    }

    @Test
    public void toggleTurnsTheServiceOnAndOffWithAccessAndAsksForAccessWithout() {
        MediaSettingActivity screen = Robolectric.buildActivity(MediaSettingActivity.class).setup().get();
        // Without notification access the screen shows a dialog at once, and its positive button
        // leads to the notification listener settings.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());

        grantNotificationAccess();
        screen = Robolectric.buildActivity(MediaSettingActivity.class).setup().get();
        View toggle = screen.findViewById(R.id.toggle);
        // The first click stores media_setting 1, starts MediaService and shows the on drawable;
        // the second stores 0, stops the service and clears mediaStarted.
        toggle.performClick();
        assertEquals(1, prefs.getInt("media_setting", 0));
        assertEquals(MediaService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(R.drawable.ic_toggle_on_rect_60dp, shadowOf(((android.widget.ImageButton) toggle).getDrawable()).getCreatedFromResId());
        toggle.performClick();
        assertEquals(0, prefs.getInt("media_setting", 1));
        assertEquals(MediaService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(AppState.getInstance().mediaStarted);
    }

    @Test
    public void theServiceSessionRunsTheMappedActionAndStopReleasesIt() throws Exception {
        grantNotificationAccess();
        // Normal model, two taps (one press) = volume up (spinner position 8).
        prefs.edit().putInt("media_version", 1).putInt("normal_media_1", 8).apply();
        // Start id 1; a started service must leave a playing player and an active session, both
        // kept on AppState.
        ServiceController<MediaService> service = Robolectric.buildService(MediaService.class).create().startCommand(0, 1);
        AppState state = AppState.getInstance();
        assertTrue(state.isRunning);
        assertTrue(state.mediaPlayer.isPlaying());
        MediaSession session = state.mediaSession.session;
        assertTrue(session.isActive());

        int before = musicVolume();
        // Called by reflection with a RemoteUserInfo, the session hands the press to its callback
        // as the system would; the one press lands in normal_media_1, so the volume rises by
        // exactly one.
        ReflectionHelpers.callInstanceMethod(session, "dispatchMediaButton",
                ClassParameter.from(MediaSessionManager.RemoteUserInfo.class, new MediaSessionManager.RemoteUserInfo("x", 0, 0)),
                ClassParameter.from(Intent.class, mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)));
        // Two seconds let the callback's delayed handling finish before the volume is read.
        idle(2);
        assertEquals(before + 1, musicVolume());

        // A second start replaces the player and releases the first one.
        android.media.MediaPlayer first = state.mediaPlayer;
        service.startCommand(0, 2);
        // END means the first player was released when the second start replaced it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(state.mediaPlayer.isPlaying());

        // The STOP_SERVICE action makes the service stop itself; destroy then clears isRunning and
        // releases the current player.
        service.withIntent(new Intent("STOP_SERVICE")).startCommand(0, 3);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertFalse(state.isRunning);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(state.mediaPlayer).getState());
    }

    @Test
    public void tapPatternsPickTheModelSlot() {
        // slot takes the model (true = normal), the press count, whether the presses all came from
        // one pod, and the last key; 0 means no slot, as for four single-pod presses on the normal
        // model.
        int next = KeyEvent.KEYCODE_MEDIA_NEXT, prev = KeyEvent.KEYCODE_MEDIA_PREVIOUS, play = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
        // Normal model: presses of one pod are 2/4/6 taps, mixed presses both pods' 4/6 taps.
        assertEquals(1, MediaSessionCallback.slot(true, 1, true, next));
        assertEquals(3, MediaSessionCallback.slot(true, 3, true, play));
        assertEquals(4, MediaSessionCallback.slot(true, 2, false, play));
        assertEquals(5, MediaSessionCallback.slot(true, 3, false, play));
        assertEquals(0, MediaSessionCallback.slot(true, 4, true, play));
        // Pro model: the key tells the squeezes; two presses of next/previous are both pods.
        assertEquals(1, MediaSessionCallback.slot(false, 1, true, play));
        assertEquals(3, MediaSessionCallback.slot(false, 1, true, prev));
        assertEquals(4, MediaSessionCallback.slot(false, 2, true, next));
        assertEquals(5, MediaSessionCallback.slot(false, 2, true, prev));
        // Two play presses have no slot on the Pro model; only next and previous tell the pods
        // apart there.
        assertEquals(0, MediaSessionCallback.slot(false, 2, true, play));
    }

    @Test
    public void customTablesComeBeforeTheModelSlots() {
        // The callback takes the speaker and speakerCallback from AppState, so both are set before
        // it is built.
        AppState state = AppState.getInstance();
        state.ttsSpeaker = new app.ui.media.TtsSpeaker(app);
        state.speakerCallback = new KindCallback(state, 6);
        MediaSessionCallback callback = new MediaSessionCallback(state, app);
        prefs.edit().putInt("media_version", 0).putInt("pro_media_2", 9).apply();

        // Pro slot 2 (one next press) = volume down.
        int before = musicVolume();
        // One next press on the Pro model is slot 2, which was set to 9 above.
        callback.onMediaButtonEvent(mediaButton(KeyEvent.KEYCODE_MEDIA_NEXT));
        idle(2);
        assertEquals(before - 1, musicVolume());

        // A remap of next (1) to "say the time" (6) wins over the slot.
        state.saveRemaps(new java.util.ArrayList(Arrays.asList(new Pair(1, 6))));
        callback.onMediaButtonEvent(mediaButton(KeyEvent.KEYCODE_MEDIA_NEXT));
        idle(2);
        // The spoken text shows the remap ran, and the unchanged volume shows the slot action did
        // not.
        assertTrue(shadowOf(state.ttsSpeaker.tts).getLastSpokenText().startsWith("현재 시각"));
        assertEquals(before - 1, musicVolume());

        // "4번" (two presses) of next opens the voice assistant.
        state.saveEntries(new java.util.ArrayList(Arrays.asList(new Pair(1, "1/5"))));
        // Both presses are sent before idle so they count as one two-press gesture.
        callback.onMediaButtonEvent(mediaButton(KeyEvent.KEYCODE_MEDIA_NEXT));
        callback.onMediaButtonEvent(mediaButton(KeyEvent.KEYCODE_MEDIA_NEXT));
        idle(2);
        assertEquals(Intent.ACTION_VOICE_COMMAND, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void customFunctionsAddUndoAndClear() {
        MediaMainActivity main = Robolectric.buildActivity(MediaMainActivity.class).setup().get();
        // The new-function button opens NewFunctionActivity.
        click(main, R.id.btn_new_function);
        assertEquals(NewFunctionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        NewFunctionActivity screen = Robolectric.buildActivity(NewFunctionActivity.class).setup().get();
        SharedPreferences controller = app.getSharedPreferences("controller", 0);
        // Each row gives positions for spinner1 to spinner3; button2 saves rows under adv1, adv2
        // and so on in order, and the stored strings are spinner2/spinner3, so {1, 1, 6} becomes
        // "1/6".
        int[][] picks = {{1, 1, 6}, {2, 0, 7}};
        for (int[] p : picks) {
            pick(screen, R.id.spinner1, p[0]);
            pick(screen, R.id.spinner2, p[1]);
            pick(screen, R.id.spinner3, p[2]);
            click(screen, R.id.button2);
        }
        assertEquals("1/6", controller.getString("adv1", "-1"));
        assertEquals("0/7", controller.getString("adv2", "-1"));
        assertEquals(2, AppState.getInstance().advMappings.size());
        assertEquals("다음곡->4번 클릭 시 ->현재시간알림\n이전곡->2번 클릭 시 ->볼륨업\n", text(screen, R.id.textView8));
        // button5 removes only the last saved entry and button4 clears the rest; removed keys read
        // back as the "-1" default.
        click(screen, R.id.button5);
        assertEquals("-1", controller.getString("adv2", "-1"));
        assertEquals(1, AppState.getInstance().advMappings.size());
        click(screen, R.id.button4);
        assertEquals("-1", controller.getString("adv1", "-1"));
        assertTrue(AppState.getInstance().advMappings.isEmpty());
    }

    @Test
    public void remapsAddUndoWithoutDuplicatesAndClear() {
        RemapFunctionActivity screen = Robolectric.buildActivity(RemapFunctionActivity.class).setup().get();
        SharedPreferences controller = app.getSharedPreferences("controller", 0);
        // Each remap is stored under the spinner1 position as key, with the spinner2 position as
        // value, so {1, 8} stores "1" = "8".
        for (int[] p : new int[][]{{0, 7}, {1, 8}, {2, 9}}) {
            pick(screen, R.id.spinner1, p[0]);
            pick(screen, R.id.spinner2, p[1]);
            click(screen, R.id.button2);
        }
        assertEquals("8", controller.getString("1", "-1"));
        // button5 undoes the newest remap each time: first key 2, then key 1, leaving only 0
        // mapped to 7.
        click(screen, R.id.button5);
        assertEquals("-1", controller.getString("2", "-1"));
        assertEquals(Arrays.asList(new Pair(0, 7), new Pair(1, 8)), AppState.getInstance().normalMappings);
        click(screen, R.id.button5);
        assertEquals("-1", controller.getString("1", "-1"));
        assertEquals("7", controller.getString("0", "-1"));
        assertEquals("재생->볼륨업\n", text(screen, R.id.textView8));

        MediaMainActivity main = Robolectric.buildActivity(MediaMainActivity.class).setup().get();
        // MediaMainActivity builds its own summary from the remaps, worded unlike the remap
        // screen's and followed by further line breaks.
        assertEquals("재생->볼륨 업\n\n\n\n", text(main, R.id.textView));
        // The remap screen's button4 still clears every remap after another activity has been
        // built.
        click(screen, R.id.button4);
        assertEquals("-1", controller.getString("0", "-1"));
        assertTrue(AppState.getInstance().normalMappings.isEmpty());
    }

    @Test
    public void testScreenCountsPressesWhileOpen() {
        org.robolectric.android.controller.ActivityController<TestActivity> open = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity screen = open.get();
        // The screen starts out "Disconnected"; while it is open, presses sent through a callback
        // update its counters, textView13 for the two next presses and textView11 for the play
        // press.
        assertEquals("Disconnected", text(screen, R.id.textView10));
        AppState state = AppState.getInstance();
        MediaSessionCallback callback = new MediaSessionCallback(state, app);
        callback.onMediaButtonEvent(mediaButton(KeyEvent.KEYCODE_MEDIA_NEXT));
        callback.onMediaButtonEvent(mediaButton(KeyEvent.KEYCODE_MEDIA_NEXT));
        callback.onMediaButtonEvent(mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        assertEquals("2번", text(screen, R.id.textView13));
        assertEquals("1번", text(screen, R.id.textView11));
        // Destroying the screen must reset AppState.state to 0.
        open.destroy();
        assertEquals(0, state.state);
    }
}
