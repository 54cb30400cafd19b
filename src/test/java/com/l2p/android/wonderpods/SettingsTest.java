/*
 * Exercises the settings list (SettingExpand), the preference screen (SettingActivity),
 * GuideActivity and three media screens, checking both the stored preferences and the intents each
 * click starts. Expandable-list rows are clicked and read through ThemesTest.clickRow and
 * rowValue. Choices in single-choice dialogs go through pick, which always acts on the most
 * recently shown AlertDialog, so it must follow the click that opened one. assertOpened compares
 * an intent's target class and its page_category extra.
 */
package com.l2p.android.wonderpods;

import static com.l2p.android.wonderpods.ThemesTest.clickRow;
import static com.l2p.android.wonderpods.ThemesTest.rowValue;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceFragment;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.l2p.android.wonderpods.media.ChooseModelActivity;
import com.l2p.android.wonderpods.media.NewFunctionActivity;
import com.l2p.android.wonderpods.media.RemapFunctionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import androidx.preference.PreferenceManager;

/** The settings list (SettingExpand), the preference screen (SettingActivity) and the guide. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens the file that androidx PreferenceManager names as the default, so values the screens
     * write through their default preferences can be read here.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(app), 0);
    }

    /**
     * Picks by list index, so 0 is the dialog's first entry and 2 its third.
     */
    private static void pick(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
    }

    private static void assertOpened(Intent next, Class<?> screen, int category) {
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // A missing extra reads as 0, so category 0 matches both an explicit 0 and an intent
        // without the extra.
        assertEquals(category, next.getIntExtra("page_category", 0));
    }

    @Test
    public void intervalLanguageAndPopUpRows() {
        SettingExpand settings = Robolectric.buildActivity(SettingExpand.class).setup().get();
        ExpandableListView list = settings.findViewById(R.id.expandable_list);
        // The interval row starts at "15"; picking the third entry stores the string "45" and the
        // row redraws to show it.
        assertEquals("15", rowValue(list, 0, 1));
        clickRow(list, 0, 1);
        pick(2);
        assertEquals("45", prefs().getString("noti_interval", null));
        assertEquals("45", rowValue(list, 0, 1));

        assertEquals("on", rowValue(list, 0, 2));
        // The battery row flips the stored int from its default 0 to 1, and the label from on to
        // off, so a stored 1 means off.
        clickRow(list, 0, 2);
        assertEquals(1, prefs().getInt("battery_box", 0));
        assertEquals("off", rowValue(list, 0, 2));

        // Index 0 switches the activity's locale to Korean; index 2 stores "system" and brings
        // back the device's first locale.
        clickRow(list, 0, 0);
        pick(0);
        assertEquals("ko", settings.getResources().getConfiguration().locale.getLanguage());
        clickRow(list, 0, 0);
        pick(2);
        assertEquals("system", prefs().getString("language", null));
        assertEquals(Resources.getSystem().getConfiguration().getLocales().get(0),
                settings.getResources().getConfiguration().getLocales().get(0));
        // A language change restarts MainActivity with FLAG_ACTIVITY_CLEAR_TOP and without a
        // category extra.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertOpened(next, MainActivity.class, 0);
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        SettingExpand settings = Robolectric.buildActivity(SettingExpand.class).setup().get();
        ExpandableListView list = settings.findViewById(R.id.expandable_list);
        // Each pair is a group and child index, matched by position to screens; only the guide row
        // expects category 2, all others 0.
        int[][] rows = {{1, 0}, {1, 1}, {2, 0}, {2, 1}, {2, 3}};
        Class<?>[] screens = {SetStartActivity.class, ChooseModelActivity.class, GetProActivity.class,
                ActivityReward.class, GuideActivity.class};
        for (int i = 0; i < rows.length; i++) {
            clickRow(list, rows[i][0], rows[i][1]);
            assertOpened(shadowOf(settings).getNextStartedActivity(), screens[i], screens[i] == GuideActivity.class ? 2 : 0);
        }
        // Row (2, 2) starts an ACTION_SEND intent with one recipient in EXTRA_EMAIL instead of
        // opening a screen.
        clickRow(list, 2, 2);
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    /**
     * Finds the preference by key among the fragment list's items and clicks its position; if no
     * item has the key, the test fails with the key as its message.
     */
    private static void clickPreference(SettingActivity activity, String key) {
        ListView list = ((PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.settings)).getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (key.equals(((android.preference.Preference) adapter.getItem(i)).getKey())) {
                list.performItemClick(null, i, 0);
                return;
            }
        }
        fail(key);
    }

    @Test
    public void preferenceClicksOpenTheScreensTheirListenersName() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // keys, screens and categories are parallel arrays; contact opens the guide on category 1,
        // while developer info and the battery box open it on category 2.
        String[] keys = {"buy_pro_setting", "rewarded_setting", "set_start_program", "key_contact_us",
                "dev_info_setting", "key_battery_box"};
        Class<?>[] screens = {GetProActivity.class, ActivityReward.class, SetStartActivity.class, GuideActivity.class,
                GuideActivity.class, GuideActivity.class};
        int[] categories = {0, 0, 0, 1, 2, 2};
        for (int i = 0; i < keys.length; i++) {
            clickPreference(activity, keys[i]);
            assertOpened(shadowOf(activity).getNextStartedActivity(), screens[i], categories[i]);
        }
        // The checkbox's change listener ran (the last screen above) and the new value was kept.
        assertTrue(prefs().getBoolean("key_battery_box", false));
    }

    @Test
    public void guideShowsThePageOfItsCategory() {
        // Each row holds a category, the expected title and the expected text; category 0 is sent
        // without any extra, so the guide must show its first page when the extra is missing.
        int[][] pages = {{0, R.string.guide_title, R.string.guide_text},
                {1, R.string.contact_us_title, R.string.guide_contact_text},
                {2, R.string.view_txtview_developer_info, R.string.guide_developer_text}};
        for (int[] page : pages) {
            Intent intent = new Intent(app, GuideActivity.class);
            if (page[0] != 0) {
                intent.putExtra("page_category", page[0]);
            }
            GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
            assertEquals(app.getString(page[1]), ((TextView) guide.findViewById(R.id.guide_title)).getText().toString());
            assertEquals(app.getString(page[2]), ((TextView) guide.findViewById(R.id.guide_text)).getText().toString());
        }
    }

    @Test
    public void mediaScreensNavigationButtons() {
        ChooseModelActivity model = Robolectric.buildActivity(ChooseModelActivity.class).setup().get();
        // The guide image opens GuideActivity on category 0, while button3 on the other two
        // screens finishes them instead of starting anything.
        model.findViewById(R.id.btn_guide_image).performClick();
        assertOpened(shadowOf(model).getNextStartedActivity(), GuideActivity.class, 0);
        NewFunctionActivity added = Robolectric.buildActivity(NewFunctionActivity.class).setup().get();
        added.findViewById(R.id.button3).performClick();
        assertTrue(added.isFinishing());
        RemapFunctionActivity remap = Robolectric.buildActivity(RemapFunctionActivity.class).setup().get();
        remap.findViewById(R.id.button3).performClick();
        assertTrue(remap.isFinishing());
    }
}
