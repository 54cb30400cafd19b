/*
 * Robolectric tests of MainActivity: its handler messages, theme art and video players, buttons,
 * app slots, permission banner, background scan job and ad banners. All tests share the AppState
 * singleton reached through AppState.lock, so reset() puts its battery, device, start time and
 * media flag back to zero values before each test, and stopPopupThread() clears the active flag
 * afterwards. Tests choose a theme, app slots or the pro flag by writing the default preference
 * file before the activity starts, then drive it either through the binding or by posting messages
 * to AppState's handler. After each start or message the main looper is idled, so posted work has
 * run before anything is checked.
 */
package com.l2p.android.wonderpods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import airpods.AppState;
import app.binding.MainLayoutBinding;
import androidx.media3.exoplayer.ExoPlayerImpl;
import util.ViewUtils;
import androidx.preference.PreferenceManager;

/** The main screen: handler messages, theme art, the nine buttons, the app slots and the ads gate. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(app), 0);
        // The singleton lives longer than a single test, so values set by one test (for example
        // the 50/80/100 battery figures) would otherwise carry over into the next.
        AppState state = AppState.lock.getInstance();
        state.batteryLeft = state.batteryRight = state.batteryBody = 0;
        state.device = null;
        state.startTime = 0L;
        AppState.lock.getMediaState().mediaStarted = false;
    }

    @After
    public void stopPopupThread() {
        // The flag is shared, so it is set back to false to keep later tests from starting with it
        // still on.
        AppState.lock.getInstance().active = false;
    }

    /**
     * These five permissions plus the overlay flag are what the tests grant to make the permission
     * banner disappear (see the GONE check on viewPermission).
     */
    private static void grantAll(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowSettings.setCanDrawOverlays(true);
    }

    /**
     * Idling after setup() runs everything the activity posted while starting, such as loaded art
     * or the first handler work, before the caller asserts.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the resource id the current drawable was loaded from, so art can be compared with
     * R.drawable and R.raw ids.
     */
    private static int art(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * The message comes from the shared AppState handler, so it reaches whichever MainActivity is
     * current; the idle at the end makes send() return only after it has been handled.
     */
    private static void send(int what, Bundle data) {
        Message msg = AppState.lock.getInstance().handler.obtainMessage(what);
        if (data != null) {
            msg.setData(data);
        }
        msg.sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void handlerMessagesSetTitleBatteryAndLoading() {
        grantAll(app);
        MainActivity activity = start();
        MainLayoutBinding b = activity.binding;
        assertEquals(app.getString(R.string.app_name), b.txtAirpodId.getText().toString());
        assertEquals(View.GONE, b.viewPermission.getVisibility());

        Bundle name = new Bundle();
        name.putString("device_name", "My buds");
        // Message 5 carrying a "device_name" string must replace the app name in the title.
        send(5, name);
        assertEquals("My buds", b.txtAirpodId.getText().toString());

        AppState state = AppState.lock.getInstance();
        state.batteryLeft = 50;
        state.batteryRight = 80;
        state.batteryBody = 100;
        // Message 1 reads the battery figures from AppState: 50 maps to bat_50_text, 80 to
        // bat_80_text and 100 to bat_full_text, each with a plain "N%" label.
        send(1, null);
        assertEquals(View.VISIBLE, b.layoutDynamic.getVisibility());
        assertEquals(View.GONE, b.mainTxtvStatus.getVisibility());
        assertEquals("50%", b.floatingAppleTxtLeft.getText().toString());
        assertEquals("80%", b.floatingAppleTxtRight.getText().toString());
        assertEquals("100%", b.floatingAppleTxtBody.getText().toString());
        assertEquals(R.drawable.bat_50_text, art(b.floatingAppleImgLeft));
        assertEquals(R.drawable.bat_80_text, art(b.floatingAppleImgRight));
        assertEquals(R.drawable.bat_full_text, art(b.floatingAppleImgBody));

        // Message 4 must switch back to the scanning layout and show the loading bubble.
        send(4, null);
        assertEquals(View.VISIBLE, b.layoutScanning.getVisibility());
        assertEquals(View.GONE, b.layoutDynamic.getVisibility());
        assertEquals(R.drawable.loading_bubble, art(b.imgLoading));
    }

    @Test
    public void permissionBannerAsksAndADenialFinishes() {
        // No permissions are granted in this test, so the banner is visible.
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.binding.viewPermission.getVisibility());
        activity.binding.viewPermission1.performClick();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The banner asks with request code 1; a result of -1 (PERMISSION_DENIED) must show the
        // toast and finish the activity.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.BLUETOOTH_SCAN}, new int[]{-1});
        assertEquals("You need to grant permissions", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void staticThemeShowsArtAndDarkVideoThemeLoopsTwoPlayers() {
        // commit() writes synchronously, so the theme is stored before the activity reads it
        // during start.
        prefs.edit().putString("sel_theme_tag", "theme_2d_pink").commit();
        MainActivity activity = start();
        MainLayoutBinding b = activity.binding;
        assertEquals(View.VISIBLE, b.layoutStatic.getVisibility());
        assertEquals(R.drawable.theme_pods_pink, art(b.imgStaticPods));
        assertEquals(R.drawable.theme_box_pink, art(b.imgStaticBox));
        // A static (2d) theme shows two images and creates no video player.
        assertNull(activity.playerLeft);

        prefs.edit().putString("sel_theme_tag", "theme_pro_3d_dark").commit();
        // The second activity is read back through MainActivity.instance, so that static field
        // must point at the most recently created activity.
        Robolectric.buildActivity(MainActivity.class).setup();
        activity = MainActivity.instance;
        b = activity.binding;
        assertEquals(View.GONE, b.layoutStatic.getVisibility());
        // The dark theme turns the title text white and the theme button icon white.
        assertEquals(0xFFFFFFFF, b.txtAirpodId.getCurrentTextColor());
        assertEquals(R.drawable.ic_theme_white, art(activity.button_theme));
        ExoPlayerImpl left = (ExoPlayerImpl) activity.playerLeft;
        ExoPlayerImpl right = (ExoPlayerImpl) activity.playerRight;
        assertEquals(left, b.exoLeft.player);
        // Clip URIs are android.resource URIs built from the package name and the raw resource id.
        assertEquals("android.resource://com.l2p.android.wonderpods/" + R.raw.airpod_pro_box_video, right.item.uri.toString());
        assertTrue(left.playWhenReady);
        // Each clip ends after its length; the activity seeks both back and keeps them playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ExoPlayerImpl.CLIP_MS + 100));
        assertEquals(3, left.state);
        assertEquals(3, right.state);
    }

    @Test
    public void theNineButtonsOpenTheirScreens() {
        MainActivity activity = start();
        MainLayoutBinding b = activity.binding;
        // buttons and screens are parallel arrays: clicking buttons[i] must start screens[i]. Only
        // the first two, which both open SlidingWindow, must also carry floatingFromMain = 1.
        View[] buttons = {b.btnBatteryBox, b.staticRight, b.btnGuide, b.btnFindEarphone, b.btnFavorite,
                b.btnMediaSetting, b.btnTheme, b.floatviewImgApp1};
        Class<?>[] screens = {SlidingWindow.class, SlidingWindow.class, GuideActivity.class, FindEarphoneActivity.class,
                FavoriteActivityJava.class, SettingExpand.class, ThemeExpand.class, FavoriteActivityJava.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (i < 2) {
                assertEquals(1, started.getIntExtra("floatingFromMain", 0));
            }
        }
        // Refresh must show the scanning layout and schedule a JobScheduler job with id 1.
        b.btnRefresh.performClick();
        assertEquals(View.VISIBLE, b.layoutScanning.getVisibility());
        assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(1));
        b.viewPermission1.performClick();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void appSlotsShowIconsLaunchAndOfferAdd() {
        // Each fake package gets an installed PackageInfo, a green ColorDrawable icon and a
        // launcher ResolveInfo, so both the icon lookup and the launch-intent lookup find
        // something.
        for (String pkg : new String[]{"org.example.one", "org.example.two"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
            shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(0xFF00FF00));
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
            ResolveInfo resolve = new ResolveInfo();
            resolve.activityInfo = new ActivityInfo();
            resolve.activityInfo.packageName = pkg;
            resolve.activityInfo.name = pkg + ".Main";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(launch, resolve);
        }
        // Preference keys are one lower than the view numbers: app0 fills floatviewImgApp1 with
        // its icon, the unset app1 leaves floatviewImgApp2 as the add button, app2 belongs to
        // floatviewImgApp3, and app3 names a package that is not installed, which triggers the
        // removal toast.
        prefs.edit().putString("app0", "org.example.one").putString("app2", "org.example.two")
                .putString("app3", "org.example.gone").commit();
        MainActivity activity = start();
        MainLayoutBinding b = activity.binding;
        assertTrue(b.floatviewImgApp1.getDrawable() instanceof ColorDrawable);
        assertEquals(R.drawable.add_button, art(b.floatviewImgApp2));
        assertEquals("This app may be removed from your phone", ShadowToast.getTextOfLatestToast());

        b.floatviewImgApp3.performClick();
        assertEquals("org.example.two", shadowOf(activity).getNextStartedActivity().getPackage());
        // Launching a slot app leaves the main screen open.
        assertFalse(activity.isFinishing());
        b.floatviewImgApp2.performClick();
        assertEquals(FavoriteActivityJava.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resumeWithoutDeviceStartsTheScanAndTheMediaServiceOnce() {
        grantAll(app);
        // An enabled adapter, all permissions and media_setting = 1 are the conditions this test
        // sets before it expects the scan job and MediaService to start.
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        prefs.edit().putInt("media_setting", 1).commit();
        org.robolectric.android.controller.ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(1));
        assertEquals(com.l2p.android.wonderpods.media.MediaService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The first getNextStartedService call already consumed the setup start, so null here
        // means the pause and resume started the service no second time.
        main.pause().resume();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void bannersLoadOnlyWithoutProAndOutsideTheReward() {
        MainLayoutBinding b = start().binding;
        // Default case: no pro flag and startTime 0, so the banner layout is shown and both
        // progress views are invisible.
        assertEquals(View.VISIBLE, b.adViewLayout.getVisibility());
        assertEquals(View.INVISIBLE, b.progressAd1.getVisibility());
        assertEquals(View.INVISIBLE, b.progressAd2.getVisibility());

        // startTime one hour ahead (3,600,000 ms past now) must hide both banner layouts.
        AppState.lock.getInstance().startTime = System.currentTimeMillis() + 3_600_000L;
        b = start().binding;
        assertEquals(View.GONE, b.adViewLayout.getVisibility());
        assertEquals(View.GONE, b.adViewLayout2.getVisibility());

        AppState.lock.getInstance().startTime = 0L;
        // With startTime back at 0 but proversion = 1, the banner layout is gone and progressAd1
        // shows instead.
        prefs.edit().putInt("proversion", 1).commit();
        b = start().binding;
        assertEquals(View.GONE, b.adViewLayout.getVisibility());
        assertEquals(View.VISIBLE, b.progressAd1.getVisibility());
    }

    @Test
    public void batteryIconBands() {
        // updateBatteryView is static, so bare views built on the application context are enough.
        ImageView icon = new ImageView(app);
        TextView label = new TextView(app);
        // Bands: below 10 gives bat_0, 10–29 bat_10, 30–49 bat_30, 50–79 bat_50, 80–99 bat_80, and
        // 100 or more bat_full. The label shows the band floor, not the value (29 gives "10%"),
        // and both 101 and -5 fall into the full band as "100%".
        int[] values = {0, 9, 10, 29, 30, 49, 50, 79, 80, 99, 100, 101, -5};
        int[] icons = {R.drawable.bat_0_text, R.drawable.bat_0_text, R.drawable.bat_10_text, R.drawable.bat_10_text,
                R.drawable.bat_30_text, R.drawable.bat_30_text, R.drawable.bat_50_text, R.drawable.bat_50_text,
                R.drawable.bat_80_text, R.drawable.bat_80_text, R.drawable.bat_full_text, R.drawable.bat_full_text,
                R.drawable.bat_full_text};
        String[] labels = {"0%", "0%", "10%", "10%", "30%", "30%", "50%", "50%", "80%", "80%", "100%", "100%", "100%"};
        for (int i = 0; i < values.length; i++) {
            MainActivity.updateBatteryView(values[i], icon, label);
            // The failure message includes the input value, so a failing band names the value that
            // failed.
            assertEquals("value " + values[i], icons[i], art(icon));
            assertEquals("value " + values[i], labels[i], label.getText().toString());
        }
    }

    @Test
    public void themeMapKnowsTheSixteenSavedTags() {
        // Sixteen saved theme tags; each must resolve to a complete resource map.
        String[] tags = {"theme_pro_3d_white", "theme_pro_3d_dark", "theme_3d_white", "theme_3d_dark",
                "theme_pro_2d_white", "theme_pro_2d_dark", "theme_pro_2d_sg", "theme_pro_2d_sg_dark",
                "theme_pro_2d_black", "theme_pro_2d_black_dark", "theme_2d_white", "theme_2d_dark",
                "theme_2d_pink", "theme_2d_pink_dark", "theme_2d_black", "theme_2d_black_dark"};
        // The cards whose tags AdvancedTheme renames.
        Map<String, String> cards = Map.of("theme_pro_3d_dark", "theme_pro_3d_sg", "theme_3d_white",
                "theme_normal_3d_white", "theme_3d_dark", "theme_normal_3d_sg");
        for (String tag : tags) {
            Map<String, Integer> map = ViewUtils.parseMap(tag);
            // theme_disp's resource entry name equals the tag, apart from the three renamed cards;
            // for example, theme_3d_white must give theme_normal_3d_white.
            assertEquals(tag, cards.getOrDefault(tag, tag), app.getResources().getResourceEntryName(map.get("theme_disp")));
            // Tags ending in "dark" select 2 and all others 1; for example, theme_pro_2d_sg_dark
            // gives 2.
            assertEquals(tag, tag.endsWith("dark") ? 2 : 1, (int) map.get("theme_sel_theme"));
            // Tags containing "3d" are video themes whose pods and box entries are raw resources,
            // with extra raw left and right clips; the others use drawables.
            boolean video = tag.contains("3d");
            assertEquals(tag, video ? 1 : 0, (int) map.get("theme_video"));
            String kind = video ? "raw" : "drawable";
            assertEquals(tag, kind, app.getResources().getResourceTypeName(map.get("theme_pods")));
            assertEquals(tag, kind, app.getResources().getResourceTypeName(map.get("theme_box")));
            if (video) {
                assertEquals(tag, "raw", app.getResources().getResourceTypeName(map.get("theme_left")));
                assertEquals(tag, "raw", app.getResources().getResourceTypeName(map.get("theme_right")));
            }
        }
        // An unknown tag must fall back to the same map as theme_pro_3d_white.
        assertEquals(ViewUtils.parseMap("theme_pro_3d_white"), ViewUtils.parseMap("no_such_tag"));
    }
}
