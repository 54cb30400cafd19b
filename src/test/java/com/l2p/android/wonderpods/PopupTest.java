/*
 * Robolectric tests of the SlidingWindow battery pop-up: its loader and figures, static theme art,
 * look preferences, buttons, the battery_box preference and the ad banner. Battery figures come
 * from the shared AppState singleton, so reset() zeroes them and the start time before each test,
 * and stopRefreshThread() clears the active flag afterwards. open() builds a window, optionally
 * with the floatingFromMain extra, and idles the main looper. When a test changes figures after
 * the window is open, it polls for up to 30 rounds of 100 ms, idling the main looper each round,
 * because the change reaches the views from another thread.
 */
package com.l2p.android.wonderpods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import airpods.AppState;
import media.ActivityBinding;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.preference.PreferenceManager;

/** The battery pop-up: figures, look settings, buttons and the battery_box rule. */
@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(app), 0);
        AppState state = AppState.lock.getInstance();
        // The device field is left untouched here; only the figures and the start time are reset.
        state.batteryLeft = state.batteryRight = state.batteryBody = 0;
        state.startTime = 0L;
    }

    @After
    public void stopRefreshThread() {
        AppState.lock.getInstance().active = false;
    }

    private static SlidingWindow open(int fromMain) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlidingWindow.class);
        // With 0 the extra is left out entirely, so the window sees no extra at all rather than an
        // extra of 0.
        if (fromMain != 0) {
            intent.putExtra("floatingFromMain", fromMain);
        }
        // The intent is given to buildActivity, so the window's getIntent() carries the extra
        // during setup.
        SlidingWindow window = Robolectric.buildActivity(SlidingWindow.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return window;
    }

    private static void setBattery(int left, int right, int box) {
        AppState state = AppState.lock.getInstance();
        state.batteryLeft = left;
        state.batteryRight = right;
        state.batteryBody = box;
    }

    private static int art(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsLoaderThenFiguresAndOneFigureForOneBud() throws Exception {
        // With all three figures at 0, the loader is shown and the battery labels are hidden.
        ActivityBinding b = open(0).binding;
        assertEquals(View.VISIBLE, b.loadingLayout.getVisibility());
        assertEquals(View.GONE, b.leftLabel.getVisibility());

        // The figures are set before a second window is opened. Labels carry a leading space, and
        // the icon bands put 60 at bat_50, 40 at bat_30 and 90 at bat_80.
        setBattery(60, 40, 90);
        SlidingWindow window = open(0);
        b = window.binding;
        assertEquals(View.GONE, b.loadingLayout.getVisibility());
        assertEquals(" 60%", b.leftLabel.getText().toString());
        assertEquals(" 40%", b.rightLabel.getText().toString());
        assertEquals(" 90%", b.bodyLabel.getText().toString());
        assertEquals(R.drawable.bat_50_text, art(b.leftImg));
        assertEquals(R.drawable.bat_30_text, art(b.rightImg));
        assertEquals(R.drawable.bat_80_text, art(b.bodyImg));
        assertEquals(View.VISIBLE, b.boxImage.getVisibility());

        // Only the left bud reports: the refresh thread switches to the single figure and the left clip.
        setBattery(50, 0, 20);
        for (int i = 0; i < 30 && b.singleBattery.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, b.singleBattery.getVisibility());
        assertEquals(" 50%", b.batteryPercent.getText().toString());
        assertEquals(View.GONE, b.boxImage.getVisibility());
        assertEquals("android.resource://com.l2p.android.wonderpods/" + R.raw.airpod_pro_left_video,
                ((ExoPlayerImpl) window.podsPlayer).item.uri.toString());
    }

    @Test
    public void staticDarkThemeShowsItsArt() {
        // The dark 2d black theme shows the static layout, hides airpodsImage, and draws the black
        // art with white labels.
        prefs.edit().putString("sel_theme_tag", "theme_2d_black_dark").commit();
        setBattery(70, 70, 70);
        ActivityBinding b = open(0).binding;
        assertEquals(View.VISIBLE, b.staticLayout.getVisibility());
        assertEquals(View.INVISIBLE, b.airpodsImage.getVisibility());
        assertEquals(R.drawable.theme_pods_black, art(b.podsIcon));
        assertEquals(R.drawable.theme_box_black, art(b.boxIcon));
        assertEquals(0xFFFFFFFF, b.leftLabel.getCurrentTextColor());
    }

    @Test
    public void lookSettingsHidePartsAndDockThePanel() {
        setBattery(60, 60, 60);
        ActivityBinding b = open(0).binding;
        // The panel is the root's second child; with no placement stored it is docked at the
        // bottom.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) b.root.getChildAt(1).getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, b.themeButton.getVisibility());

        // With every adv_ key "off" and blocation "top", the panel moves to the top, the theme and
        // favorite views become invisible, and close and the battery labels are removed while the
        // battery images stay.
        prefs.edit().putString("adv_theme", "off").putString("adv_favorite", "off").putString("adv_close", "off")
                .putString("adv_batt", "off").putString("blocation", "top").commit();
        b = open(0).binding;
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) b.root.getChildAt(1).getLayoutParams()).gravity);
        assertEquals(View.INVISIBLE, b.themeButton.getVisibility());
        assertEquals(View.INVISIBLE, b.favoriteLayout.getVisibility());
        assertEquals(View.GONE, b.closeButton.getVisibility());
        assertEquals(View.GONE, b.leftLabel.getVisibility());
        assertEquals(View.VISIBLE, b.leftImg.getVisibility());
    }

    @Test
    public void buttonsCloseOpenThemesFavouritesAndApps() {
        // org.example.one is installed with an icon and a launcher ResolveInfo so its slot can
        // show and launch it; it is stored under app1.
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.one";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "org.example.one";
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon("org.example.one", new ColorDrawable(0xFF00FF00));
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = "org.example.one";
        resolve.activityInfo.name = "org.example.one.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("org.example.one"), resolve);
        prefs.edit().putString("app1", "org.example.one").commit();

        SlidingWindow window = open(0);
        ActivityBinding b = window.binding;
        b.themeButton.performClick();
        Intent theme = shadowOf(window).getNextStartedActivity();
        assertEquals(AdvancedTheme.class.getName(), theme.getComponent().getClassName());
        // The theme picker gets a boolean SlidingWindow extra of true.
        assertTrue(theme.getBooleanExtra("SlidingWindow", false));
        b.closeButton.performClick();
        // Close must hide the panel and finish the window.
        assertEquals(View.GONE, b.root.getChildAt(1).getVisibility());
        assertTrue(window.isFinishing());

        window = open(0);
        // Key app1 belongs to appButton2, one higher than the key index; launching the app
        // finishes the pop-up.
        window.binding.appButton2.performClick();
        assertEquals("org.example.one", shadowOf(window).getNextStartedActivity().getPackage());
        assertTrue(window.isFinishing());

        window = open(0);
        // app0 is unset, so appButton1 shows the add button, and clicking it opens
        // FavoriteActivityJava and closes the pop-up.
        assertEquals(R.drawable.add_button, art(window.binding.appButton1));
        window.binding.appButton1.performClick();
        assertEquals(FavoriteActivityJava.class.getName(),
                shadowOf(window).getNextStartedActivity().getComponent().getClassName());
        assertTrue(window.isFinishing());
    }

    @Test
    public void keepsRefreshingAfterAReturnFromTheThemePicker() throws Exception {
        setBattery(80, 80, 80);
        // The controller is kept so the same pop-up can be stopped and restarted around the theme
        // picker.
        ActivityController<SlidingWindow> popup = Robolectric.buildActivity(SlidingWindow.class).setup();
        ActivityBinding b = popup.get().binding;
        b.themeButton.performClick();
        Intent intent = shadowOf(popup.get()).getNextStartedActivity();
        popup.pause().stop();
        // The intent the pop-up started is reused, so the picker receives the SlidingWindow extra.
        AdvancedTheme theme = Robolectric.buildActivity(AdvancedTheme.class, intent).setup().get();
        theme.findViewById(R.id.theme_2d_pink_dark).performClick();
        // restart, start and resume bring the stopped pop-up back to the foreground.
        popup.restart().start().resume();

        // The new figures must still reach the labels after the return, and active must still be
        // true.
        setBattery(20, 30, 10);
        for (int i = 0; i < 30 && !" 20%".equals(b.leftLabel.getText().toString()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(" 20%", b.leftLabel.getText().toString());
        assertTrue(AppState.lock.getInstance().active);
    }

    @Test
    public void batteryBoxOffClosesUnlessOpenedFromMain() {
        // With battery_box = 1, a window opened without the extra finishes at once, while
        // floatingFromMain = 1 keeps it open.
        prefs.edit().putInt("battery_box", 1).commit();
        assertTrue(open(0).isFinishing());
        assertFalse(open(1).isFinishing());
    }

    @Test
    public void bannerLoadsOnlyWithoutPro() {
        SlidingWindow window = open(0);
        // Without pro, the ad progress view is invisible and the banner is visible; once
        // proversion = 1, a new window hides the whole banner layout.
        assertEquals(View.INVISIBLE, window.adProgress.getVisibility());
        assertEquals(View.VISIBLE, window.adView.getVisibility());
        prefs.edit().putInt("proversion", 1).commit();
        assertEquals(View.GONE, open(0).binding.adViewLayout.getVisibility());
    }
}
