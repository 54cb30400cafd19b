/*
 * Drives FavoriteActivityJava and SetStartActivity under Robolectric against a package manager
 * seeded with three launcher apps. The tests check that each screen loads its list in the
 * background, reflects choices already held in preferences or in the shared AppState, and updates
 * the slot icons as items are checked. They also check that pressing OK writes the result back to
 * preferences.
 */
package com.l2p.android.wonderpods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import airpods.AppState;
import airpods.ListItem;
import androidx.preference.PreferenceManager;

/** The favourites and auto-start screens over three installed launcher apps. */
@RunWith(RobolectricTestRunner.class)
public class AppListScreensTest {
    /**
     * Default preferences, the same file the screens read and write.
     */
    private SharedPreferences prefs;

    @Before
    public void installApps() {
        // Each app needs a package, an icon and a launcher resolve entry, so that both the
        // launcher query and the icon lookups find it.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        String[][] apps = {{"org.example.alpha", "Alpha"}, {"org.example.beta", "Beta"}, {"org.example.gamma", "Gamma"}};
        for (String[] app : apps) {
            ApplicationInfo appInfo = new ApplicationInfo();
            appInfo.packageName = app[0];
            appInfo.nonLocalizedLabel = app[1];
            PackageInfo pkg = new PackageInfo();
            pkg.packageName = app[0];
            pkg.applicationInfo = appInfo;
            pm.installPackage(pkg);
            // A plain color drawable gives every app a non-null icon, so slot checks can tell
            // filled slots from empty ones.
            pm.setApplicationIcon(app[0], new ColorDrawable(0xFF3366CC));
            ResolveInfo resolve = new ResolveInfo();
            resolve.activityInfo = new ActivityInfo();
            resolve.activityInfo.packageName = app[0];
            resolve.activityInfo.name = app[0] + ".Main";
            resolve.activityInfo.nonLocalizedLabel = app[1];
            resolve.activityInfo.applicationInfo = appInfo;
            // Each resolve entry is registered for the MAIN intent with the LAUNCHER category.
            pm.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolve);
        }
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(RuntimeEnvironment.getApplication()), 0);
    }

    /** Lets the background list load (or a search filter) finish and its UI-thread part run. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 500 passes of 10 ms, about five seconds. Each pass idles the main looper so that
        // work posted from the background thread gets to run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition still doesn't hold after the last pass.
        assertTrue(done.getAsBoolean());
    }

    private static ImageButton slot(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String titleAt(ListView list, int position) {
        return ((ListItem) list.getAdapter().getItem(position)).title;
    }

    @Test
    public void favouritesSearchCheckUncheckAndSave() throws Exception {
        // Beta is already saved as a favourite, so it starts checked and fills the first slot.
        prefs.edit().putString("app0", "org.example.beta").putInt("count", 1).commit();
        FavoriteActivityJava activity = Robolectric.buildActivity(FavoriteActivityJava.class).setup().get();
        ListView list = activity.findViewById(R.id.begin_list_view);
        waitFor(() -> activity.progressLayout.getVisibility() == View.GONE);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Alpha", titleAt(list, 0));
        assertTrue(((ListItem) list.getAdapter().getItem(1)).isChecked);
        assertNotNull(slot(activity, R.id.beginview_img_app1).getDrawable());

        EditText search = activity.findViewById(R.id.beginview_search_bar);
        // Typing filters the list asynchronously, so the test waits for the count instead of
        // reading it at once.
        search.setText("gam");
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("Gamma", titleAt(list, 0));
        // The arguments are a null view, the position, and an id equal to the position. Checking
        // Gamma makes two favourites.
        list.performItemClick(null, 0, 0);
        activity.findViewById(R.id.beginview_etxt_clear).performClick();
        waitFor(() -> list.getAdapter().getCount() == 3);
        list.performItemClick(null, 0, 0);
        AppState state = AppState.lock.getInstance();
        // The screen works on the shared AppState, which now holds Beta, Gamma and Alpha.
        assertEquals(3, state.getFavoriteCount());
        // Clicking a checked item unchecks it, which leaves Gamma and Alpha in the first two
        // slots.
        list.performItemClick(null, 1, 1);
        assertEquals(2, state.getFavoriteCount());
        assertNotNull(slot(activity, R.id.beginview_img_app2).getDrawable());
        assertNull(slot(activity, R.id.beginview_img_app3).getDrawable());
        // Tapping the first slot drops Gamma, and Alpha's icon moves into it.
        slot(activity, R.id.beginview_img_app1).performClick();
        assertEquals("org.example.alpha", state.getFavorite(0));
        assertFalse(((ListItem) list.getAdapter().getItem(2)).isChecked);
        assertNull(slot(activity, R.id.beginview_img_app2).getDrawable());

        activity.findViewById(R.id.listViewOkay).performClick();
        // Saving writes every slot, storing empty ones as the string "null", with a count of 4.
        assertEquals("org.example.alpha", prefs.getString("app0", ""));
        assertEquals("null", prefs.getString("app1", ""));
        assertEquals(4, prefs.getInt("count", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startAppPickClearPickAgainAndSave() throws Exception {
        // A choice left in the shared state from an earlier visit must not block a new pick.
        AppState.lock.getInstance().addStartPackage("org.example.stale");
        SetStartActivity activity = Robolectric.buildActivity(SetStartActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.set_start_begin_list_view);
        waitFor(() -> activity.progressLayout.getVisibility() == View.GONE);
        ImageButton icon = activity.findViewById(R.id.set_start_beginview_img_app1);
        // The stale package isn't shown, so the slot starts empty.
        assertNull(icon.getDrawable());

        list.performItemClick(null, 0, 0);
        // The first pick takes the single start slot and fills the icon.
        assertEquals("org.example.alpha", AppState.lock.getInstance().getStartPackage());
        assertNotNull(icon.getDrawable());
        // A second pick is refused while a package is held.
        list.performItemClick(null, 1, 1);
        assertEquals("org.example.alpha", AppState.lock.getInstance().getStartPackage());
        // Tapping the icon clears the choice back to "null".
        icon.performClick();
        assertEquals("null", AppState.lock.getInstance().getStartPackage());
        assertNull(icon.getDrawable());
        // Once the slot is cleared, Beta can be picked and shows as checked.
        list.performItemClick(null, 1, 1);
        assertTrue(((ListItem) list.getAdapter().getItem(1)).isChecked);

        activity.findViewById(R.id.listViewOkay).performClick();
        // The choice is saved under set_start_app0 and confirmed with the OK toast, and then the
        // screen closes.
        assertEquals("org.example.beta", prefs.getString("set_start_app0", ""));
        assertEquals(activity.getString(R.string.set_start_ok_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
