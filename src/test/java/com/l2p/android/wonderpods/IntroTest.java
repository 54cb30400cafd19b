/*
 * Robolectric tests of the launcher intro, the three-page permission walkthrough and the
 * permission status screen. Each test builds an activity through Robolectric, grants or withholds
 * runtime permissions and the overlay flag on the shadow application, clicks views through the
 * view binding, and checks the intent the activity started through its shadow. Permissions and the
 * overlay flag are set before setup() because the intro decides during setup whether to forward
 * straight to MainActivity. The walkthrough test keeps its ActivityController so it can pause and
 * resume the same activity, which stands for a return from the system overlay screen.
 */
package com.l2p.android.wonderpods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import androidx.preference.PreferenceManager;

/** Launcher intro and the permission walkthrough (sdk 35: pages 106 notifications, 105 nearby devices, 103 overlay). */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so each call
     * checks the next launch, and earlier launches do not count again.
     */
    private static void assertStarted(Activity from, Class<?> target) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
    }

    /**
     * The id must name a TextView or a subclass; any other view fails the cast.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launchWithAllPermissionsOpensMain() {
        // With all three runtime permissions and the overlay flag granted, nothing is left to ask,
        // so setup alone must start MainActivity and finish the intro.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        ShadowSettings.setCanDrawOverlays(true);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertStarted(intro, MainActivity.class);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void launchWithoutPermissionsShowsIntroAndItsButtons() {
        // Nothing is granted here, so the intro must stay open with its start button visible.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertFalse(intro.isFinishing());
        assertEquals(View.VISIBLE, intro.binding.btnStart.getVisibility());
        intro.findViewById(R.id.btn_guide).performClick();
        // Only the action of the guide intent is checked, not its data.
        assertEquals(Intent.ACTION_VIEW, shadowOf(intro).getNextStartedActivity().getAction());
        intro.binding.btnStart.performClick();
        assertStarted(intro, IntroFirstPermissionActivity.class);
        assertTrue(intro.isFinishing());

        // A second intro is built because the first one is already finishing; the close button
        // must finish it without the test reading any started intent.
        IntroActivity again = Robolectric.buildActivity(IntroActivity.class).setup().get();
        again.binding.btnClose.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void walkPagesGrantAndFinishOnLastPage() {
        ActivityController<IntroFirstPermissionActivity> controller =
                Robolectric.buildActivity(IntroFirstPermissionActivity.class).setup();
        IntroFirstPermissionActivity act = controller.get();
        // Titles carry a page counter, "(1/3)" to "(3/3)", in front of the page string; the back
        // button is hidden only on the first page.
        assertEquals("(1/3)" + act.getString(R.string.intro_title_noti), text(act, R.id.title_text));
        assertEquals("Status: Not granted", text(act, R.id.status_text));
        assertEquals(View.INVISIBLE, act.binding.backButton.getVisibility());
        act.binding.nextButton.performClick();
        assertEquals("(2/3)" + act.getString(R.string.intro_title_bluetooth), text(act, R.id.title_text));
        act.binding.backButton.performClick();
        // Next then back must return to index 0.
        assertEquals(0, act.idx);

        // Grant the notification page through the launcher: the answer moves to the next page.
        act.binding.grantButton.performClick();
        // The grant click on page one must request the notification permission first; the request
        // code is reused below so the callback matches it.
        ShadowActivity.PermissionsRequest request = shadowOf(act).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // The permission is granted on the shadow before the callback runs, so any status check
        // made while handling the result sees it as granted; 0 in the result array is
        // PackageManager.PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        act.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        assertEquals("(2/3)" + act.getString(R.string.intro_title_bluetooth), text(act, R.id.title_text));

        // An already granted page only toasts.
        act.binding.backButton.performClick();
        // Back on page one, the status now reads "Granted", and a grant click only shows
        // permission_toast instead of requesting again.
        assertEquals("Status: Granted", text(act, R.id.status_text));
        act.binding.grantButton.performClick();
        assertEquals(act.getString(R.string.permission_toast), ShadowToast.getTextOfLatestToast());

        // The overlay page opens the system screen; coming back from it on the last page opens Main.
        act.binding.nextButton.performClick();
        // Two clicks from page one reach page three, the overlay page, where the next button is
        // hidden.
        act.binding.nextButton.performClick();
        assertEquals(View.INVISIBLE, act.binding.nextButton.getVisibility());
        // Any earlier intents are dropped so the next read returns the one the grant click starts.
        shadowOf(act).clearNextStartedActivities();
        act.binding.grantButton.performClick();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(act).getNextStartedActivity().getAction());
        // Turning the overlay flag on and then pausing and resuming stands for coming back from
        // the settings screen; on the last page that resume must start MainActivity and finish.
        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        assertStarted(act, MainActivity.class);
        assertTrue(act.isFinishing());
    }

    @Test
    public void laterOpensMain() {
        IntroFirstPermissionActivity act = Robolectric.buildActivity(IntroFirstPermissionActivity.class).setup().get();
        act.binding.laterButton.performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flag is tested with a bit mask, so other flags on the intent do not matter.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(act.isFinishing());
    }

    @Test
    public void checkboxStopsAskingAndNextLaunchSkipsIntro() {
        IntroFirstPermissionActivity act = Robolectric.buildActivity(IntroFirstPermissionActivity.class).setup().get();
        // The checkbox must store ask_permission as true in the default preference file; reading
        // with a default of false means a missing key fails.
        act.binding.permissionCheckBox.performClick();
        assertTrue(app.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(app), 0).getBoolean("ask_permission", false));
        // No permissions are granted, yet the intro must still forward to MainActivity because of
        // the stored preference.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertStarted(intro, MainActivity.class);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void permissionStatusShowsItsLayout() {
        PermissionStatusActivity act = Robolectric.buildActivity(PermissionStatusActivity.class).setup().get();
        // The first child of the content frame must be a TextView showing permission_status_title.
        TextView shown = (TextView) ((android.view.ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(act.getString(R.string.permission_status_title), shown.getText().toString());
    }
}
