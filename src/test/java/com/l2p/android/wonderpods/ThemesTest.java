/*
 * Tests the theme picker (AdvancedTheme) and the pop-up options list (ThemeExpand). The picker's
 * switch shows either the light or the dark set of rows. Clicking a card saves its tag and the
 * light or dark choice to the default preferences, restarts MainActivity and finishes; with the
 * SlidingWindow extra it only finishes. A reopened picker reads the saved tag and marks that card
 * by its stroke color. rowValue and clickRow are also used by SettingsTest to read and click
 * expandable-list children.
 */
package com.l2p.android.wonderpods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import androidx.preference.PreferenceManager;

/** The theme picker (AdvancedTheme) and the pop-up options (ThemeExpand). */
@RunWith(RobolectricTestRunner.class)
public class ThemesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * LIGHT_ROWS[k] and DARK_ROWS[k] are the same row in the two sets; the switch shows one
     * array's rows and hides the other's.
     */
    private static final int[] LIGHT_ROWS = {R.id.theme_layout_light_pro_3d, R.id.theme_layout_light_pro_2d,
            R.id.theme_layout_light_3d, R.id.theme_layout_light_2d};
    private static final int[] DARK_ROWS = {R.id.theme_layout_dark_pro_3d, R.id.theme_layout_dark_pro_2d,
            R.id.theme_layout_dark_3d, R.id.theme_layout_dark_2d};
    /**
     * CARDS lines up with TAGS by index, and each click must save TAGS[i] for CARDS[i].
     */
    private static final int[] CARDS = {R.id.theme_pro_3d_white, R.id.theme_pro_3d_sg, R.id.theme_pro_2d_white,
            R.id.theme_pro_2d_dark, R.id.theme_pro_2d_sg, R.id.theme_pro_2d_sg_dark, R.id.theme_pro_2d_black,
            R.id.theme_pro_2d_black_dark, R.id.theme_normal_3d_white, R.id.theme_normal_3d_sg, R.id.theme_2d_white,
            R.id.theme_2d_dark, R.id.theme_2d_black, R.id.theme_2d_black_dark, R.id.theme_2d_pink, R.id.theme_2d_pink_dark};
    /** The tag each card saves: the id's name, but for the three cards the code renames. */
    private static final String[] TAGS = {"theme_pro_3d_white", "theme_pro_3d_dark", "theme_pro_2d_white",
            "theme_pro_2d_dark", "theme_pro_2d_sg", "theme_pro_2d_sg_dark", "theme_pro_2d_black",
            "theme_pro_2d_black_dark", "theme_3d_white", "theme_3d_dark", "theme_2d_white", "theme_2d_dark",
            "theme_2d_black", "theme_2d_black_dark", "theme_2d_pink", "theme_2d_pink_dark"};

    private SharedPreferences prefs() {
        return app.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(app), 0);
    }

    /**
     * Reads the border color from the card's GradientDrawable background; the cast throws if a
     * card has a background of any other type.
     */
    private static int strokeColor(View card) {
        return shadowOf((GradientDrawable) card.getBackground()).getStrokeColor();
    }

    @Test
    public void switchShowsLightOrDarkRows() {
        AdvancedTheme theme = Robolectric.buildActivity(AdvancedTheme.class).setup().get();
        // Two clicks turn the switch both ways, so both states get checked whatever the switch
        // starts at.
        for (int i = 0; i < 2; i++) {
            theme.themeSwitch.performClick();
            boolean light = theme.themeSwitch.isChecked();
            for (int k = 0; k < 4; k++) {
                assertEquals(light ? View.VISIBLE : View.GONE, theme.findViewById(LIGHT_ROWS[k]).getVisibility());
                assertEquals(light ? View.GONE : View.VISIBLE, theme.findViewById(DARK_ROWS[k]).getVisibility());
            }
            // The label next to the switch turns white while light rows show and the primary color
            // otherwise.
            assertEquals(app.getColor(light ? R.color.white : R.color.colorPrimary),
                    ((TextView) theme.findViewById(R.id.theme_switch_true)).getCurrentTextColor());
        }
    }

    @Test
    public void cardClickSavesItsTagWhichTheMapKnows() {
        for (int i = 0; i < CARDS.length; i++) {
            // Even indices are clicked with the switch checked, so they must store theme_sel_theme
            // 1 and odd ones 2; for example i = 3 (theme_pro_2d_dark) stores 2.
            boolean light = i % 2 == 0;
            // Each card gets a new activity, so started intents and the finishing state of earlier
            // clicks don't carry over.
            AdvancedTheme theme = Robolectric.buildActivity(AdvancedTheme.class).setup().get();
            theme.themeSwitch.setChecked(light);
            theme.findViewById(CARDS[i]).performClick();
            assertEquals(TAGS[i], prefs().getString("sel_theme_tag", null));
            assertEquals(light ? 1 : 2, prefs().getInt("theme_sel_theme", 0));
            Intent next = shadowOf(theme).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertTrue(theme.isFinishing());
            // The theme map reads the saved tag back: reopened, the picker marks that same card.
            AdvancedTheme again = Robolectric.buildActivity(AdvancedTheme.class).setup().get();
            // TAGS[i] is passed as the assertion message, so a failure names the card.
            assertEquals(TAGS[i], app.getColor(R.color.purple_200), strokeColor(again.findViewById(CARDS[i])));
        }
    }

    @Test
    public void fromThePopUpACardClickOnlyFinishes() {
        // With the SlidingWindow extra a click still saves the tag, but nothing is started.
        Intent intent = new Intent(app, AdvancedTheme.class).putExtra("SlidingWindow", true);
        AdvancedTheme theme = Robolectric.buildActivity(AdvancedTheme.class, intent).setup().get();
        theme.findViewById(R.id.theme_2d_pink_dark).performClick();
        assertEquals("theme_2d_pink_dark", prefs().getString("sel_theme_tag", null));
        assertNull(shadowOf(theme).getNextStartedActivity());
        assertTrue(theme.isFinishing());
    }

    static String rowValue(ExpandableListView list, int group, int child) {
        // Builds the child view from the adapter rather than reading on-screen children, so rows
        // that are not laid out can still be read; the value sits in amount_text.
        View row = list.getExpandableListAdapter().getChildView(group, child, false, null, list);
        return ((TextView) row.findViewById(R.id.amount_text)).getText().toString();
    }

    static void clickRow(ExpandableListView list, int group, int child) {
        // The list counts group headers in its flat positions, so group and child are packed and
        // converted before the click.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
    }

    @Test
    public void popUpOptionsChangePrefsAndRows() {
        // commit writes synchronously, so the tag is stored before ThemeExpand is built and reads
        // it.
        prefs().edit().putString("sel_theme_tag", "theme_2d_pink_dark").commit();
        ThemeExpand expand = Robolectric.buildActivity(ThemeExpand.class).setup().get();
        ExpandableListView list = expand.findViewById(R.id.expandable_list);
        assertEquals("Airpods Pink 2D", rowValue(list, 0, 0));
        assertEquals("bubble", rowValue(list, 0, 1));
        String[] styles = {"bubble", "hourglass", "circles"};
        int[] choices = {R.id.li1, R.id.li2, R.id.li3};
        // Choices run from last to first so every click changes the value; ltheme stores the
        // 1-based choice, so li3 stores 3 and shows "circles".
        for (int i = 2; i >= 0; i--) {
            clickRow(list, 0, 1);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(choices[i]).performClick();
            assertEquals(i + 1, prefs().getInt("ltheme", 0));
            assertEquals(styles[i], rowValue(list, 0, 1));
            assertFalse(dialog.isShowing());
        }
        // The location row toggles: from the start, the first click gives "top" and the second
        // "bottom", each with its own label.
        clickRow(list, 0, 2);
        assertEquals("top", prefs().getString("blocation", null));
        assertEquals(expand.getString(R.string.location_top), rowValue(list, 0, 2));
        clickRow(list, 0, 2);
        assertEquals("bottom", prefs().getString("blocation", null));
        assertEquals(expand.getString(R.string.location_bottom), rowValue(list, 0, 2));
        // Each visibility row in group 1 toggles its own key from on to off and back, and its
        // label changes with it.
        String[] keys = {"adv_favorite", "adv_batt", "adv_close", "adv_theme"};
        for (int c = 0; c < keys.length; c++) {
            clickRow(list, 1, c);
            assertEquals("off", prefs().getString(keys[c], null));
            assertEquals(expand.getString(R.string.show_hide), rowValue(list, 1, c));
            clickRow(list, 1, c);
            assertEquals("on", prefs().getString(keys[c], null));
            assertEquals(expand.getString(R.string.show_str), rowValue(list, 1, c));
        }
        // Clicking the theme name row opens the picker.
        clickRow(list, 0, 0);
        assertEquals(AdvancedTheme.class.getName(), shadowOf(expand).getNextStartedActivity().getComponent().getClassName());
    }
}
