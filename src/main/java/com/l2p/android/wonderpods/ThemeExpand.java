/*
 * Shows the current theme choices as a two-group expandable list. onCreate themes the title and
 * background, hands this activity's groups and childItems lists to an ExpandableAdapter built with
 * mode 0, and then calls loadSettings. onResume calls loadSettings again. loadSettings clears and
 * refills those same lists from SharedPreferences, turning stored ids and flags into display text.
 * It then notifies the adapter and expands both groups.
 */
package com.l2p.android.wonderpods;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import airpods.ExpandableAdapter;
import airpods.ExpandableClickListener;
import airpods.ThemeGroup;
import airpods.ThemeItem;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

public final class ThemeExpand extends AppCompatActivity {
    public Context context;
    public int selectedPosition;
    public int themeColor;
    public ExpandableListView listView;

    /**
     * The adapter keeps references to groups and childItems, so these instances must only ever be
     * cleared and refilled, never replaced.
     */
    public final ArrayList groups = new ArrayList();
    public final ArrayList childItems = new ArrayList();
    public final ArrayList childLists = new ArrayList();
    public final ExpandableAdapter adapter = new ExpandableAdapter(0);

    /**
     * Only the exact text "on" gives show_str. Anything else, including null, which
     * Intrinsics.areEqual accepts, gives show_hide.
     */
    public final String getStateLabel(String state) {
        if (Intrinsics.areEqual(state, "on")) {
            String label = getString(R.string.show_str);
            Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.show_str)");
            return label;
        }
        String label = getString(R.string.show_hide);
        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.show_hide)");
        return label;
    }

    public final void loadSettings() {
        String themeName;
        SharedPreferences preferences = this.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
        groups.clear();
        childItems.clear();
        childLists.clear();
        // The loop runs twice, as count goes 1 to 2 to 3. This creates childLists indexes 0 and 1.
        int count = 1;
        while (count < 3) {
            count++;
            childLists.add(new ArrayList());
        }
        Set basicThemeIds = AdvancedTheme.defViewID;
        Intrinsics.checkNotNull(preferences);
        String pref_sel_theme = preferences.getString("sel_theme_tag", "theme_pro_3d_white");
        Map themeMap = ViewUtils.parseMap(pref_sel_theme);
        // The stored tag is parsed into a map, and its theme_disp entry must be numeric or the
        // cast throws. A missing entry defaults to R.id.theme_pro_3d_white, which the switch below
        // maps to "Airpods Pro White 3D".
        int disp = ((Number) themeMap.getOrDefault("theme_disp", R.id.theme_pro_3d_white)).intValue();
        // Each named case pairs two view ids with one label. For example, theme_2d_dark and
        // theme_2d_white both show "Airpods White 2D". Any id not listed shows "DEFAULT".
        switch (disp) {
            case R.id.theme_2d_black:
            case R.id.theme_2d_black_dark:
                themeName = "Airpods Black 2D";
                break;
            case R.id.theme_2d_dark:
            case R.id.theme_2d_white:
                themeName = "Airpods White 2D";
                break;
            case R.id.theme_2d_pink_dark:
            case R.id.theme_2d_pink:
                themeName = "Airpods Pink 2D";
                break;
            case R.id.theme_normal_3d_white:
            case R.id.theme_normal_3d_sg:
                themeName = "Airpods White 3D";
                break;
            case R.id.theme_pro_2d_black_dark:
            case R.id.theme_pro_2d_black:
                themeName = "Airpods Pro Black 2D";
                break;
            case R.id.theme_pro_2d_dark:
            case R.id.theme_pro_2d_white:
                themeName = "Airpods Pro White 2D";
                break;
            case R.id.theme_pro_2d_sg_dark:
            case R.id.theme_pro_2d_sg:
                themeName = "Airpods Pro SpaceGray 2D";
                break;
            case R.id.theme_pro_3d_white:
            case R.id.theme_pro_3d_sg:
                themeName = "Airpods Pro White 3D";
                break;
            default:
                themeName = "DEFAULT";
        }
        String lockThemeName;
        int pref_lock_theme_id = preferences.getInt("ltheme", 1);
        // Values 1 to 3 map to the three lock theme names, and an unset key reads as 1, giving
        // "bubble". Any other integer shows "DEFAULT".
        switch (pref_lock_theme_id) {
            case 1:
                lockThemeName = "bubble";
                break;
            case 2:
                lockThemeName = "hourglass";
                break;
            case 3:
                lockThemeName = "circles";
                break;
            default:
                lockThemeName = "DEFAULT";
        }
        String pref_bg_theme_id = preferences.getString("btheme", "default");

        String pref_bg_theme_location = preferences.getString("blocation", "bottom");

        ((ArrayList) childLists.get(0)).add(new ThemeItem(getString(R.string.first_sub_first_tab),themeName));
        ((ArrayList) childLists.get(0)).add(new ThemeItem(getString(R.string.first_sub_second_tab),lockThemeName));
        // Only the exact value "top" shows location_top. The default "bottom" and any other value
        // show location_bottom.
        if(Intrinsics.areEqual(pref_bg_theme_location, "top")) {
            pref_bg_theme_location = getString(R.string.location_top);
        } else {
            pref_bg_theme_location = getString(R.string.location_bottom);
        }

        ((ArrayList) childLists.get(0)).add(new ThemeItem(getString(R.string.first_sub_third_tab), pref_bg_theme_location));

        // All four flags default to "on", so a missing key displays show_str.
        String value = preferences.getString("adv_favorite", "on");
        String pref_adv_battery = preferences.getString("adv_batt", "on");
        String pref_adv_close = preferences.getString("adv_close", "on");
        String pref_adv_theme = preferences.getString("adv_theme", "on");
        String pre_adv_fav_sum = getStateLabel(value);
        String pre_adv_battery_sum = getStateLabel(pref_adv_battery);
        String pre_adv_close_sum = getStateLabel(pref_adv_close);
        String pre_adv_theme_sum = getStateLabel(pref_adv_theme);

        ((ArrayList) childLists.get(1)).add(new ThemeItem(getString(R.string.second_sub_first_tab), pre_adv_fav_sum));
        ((ArrayList) childLists.get(1)).add(new ThemeItem(getString(R.string.second_sub_second_tab), pre_adv_battery_sum));
        ((ArrayList) childLists.get(1)).add(new ThemeItem(getString(R.string.second_sub_third_tab), pre_adv_close_sum));
        ((ArrayList) childLists.get(1)).add(new ThemeItem(getString(R.string.second_sub_fourth_tab), pre_adv_theme_sum));

        // addAll copies the list references, so childItems.get(i) is the same object as
        // childLists.get(i).
        childItems.addAll(childLists);
        // Unlike SettingExpand's literal labels, these headers come from string resources. Their
        // order matches childLists indexes 0 and 1.
        groups.add(new ThemeGroup(getString(R.string.main_first_tab)));
        groups.add(new ThemeGroup(getString(R.string.main_second_tab)));
        adapter.notifyDataSetChanged();
        // getListView throws while listView is unset, so loadSettings must not run before onCreate
        // assigns that field.
        getListView().expandGroup(0);
        getListView().expandGroup(1);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_expand);
        View findViewById = findViewById(R.id.title_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.title_bar)");
        TextView title = (TextView) findViewById;
        title.setText(getString(R.string.lpod_theme));
        View findViewById2 = findViewById(R.id.ll_settings_parent);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.ll_settings_parent)");
        LinearLayout settingParent = (LinearLayout) findViewById2;
        SharedPreferences preferences = this.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(preferences);
        // A theme value of 2 gives the dark background with white text. Any other value, including
        // the default 1, gives white with black text.
        if (2 == preferences.getInt("theme_sel_theme", 1)) {
            settingParent.setBackgroundColor(Color.DKGRAY);
            title.setTextColor(Color.WHITE);
        } else {
            settingParent.setBackgroundColor(Color.WHITE);
            title.setTextColor(Color.BLACK);
        }
        this.context = this;
        View findViewById3 = findViewById(R.id.expandable_list);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.expandable_list)");
        this.listView = (ExpandableListView) findViewById3;
        getListView().setAnimation(AnimationUtils.loadAnimation(this, R.anim.floating_in));
        // This activity passes mode 1 to the child click listener, while SettingExpand passes mode
        // 0.
        getListView().setOnChildClickListener( new ExpandableClickListener(this,1));

        ArrayList groupList = this.groups;
        // Both switch branches make the same assignment, so the adapter type does not change which
        // lists are used.
        switch (adapter.getAdapterType()) {
            case 0:
                Intrinsics.checkNotNullParameter(groupList, "<set-?>");
                adapter.parentItem = groupList;
                break;
            default:
                Intrinsics.checkNotNullParameter(groupList, "<set-?>");
                adapter.parentItem = groupList;
                break;
        }
        ArrayList childList = this.childItems;
        switch (adapter.getAdapterType()) {
            case 0:
                Intrinsics.checkNotNullParameter(childList, "<set-?>");
                adapter.childItem = childList;
                break;
            default:
                Intrinsics.checkNotNullParameter(childList, "<set-?>");
                adapter.childItem = childList;
                break;
        }
        // The adapter is attached while the lists are still empty. The loadSettings call below
        // fills them and notifies the adapter.
        getListView().setAdapter(adapter);
        getListView().setGroupIndicator(null);
        loadSettings();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On first start this repeats onCreate's load. Each load clears the lists first, so no
        // items are duplicated.
        loadSettings();
    }

    /**
     * Throws the Kotlin uninitialized-property exception while listView is still null.
     */
    public final ExpandableListView getListView() {
        ExpandableListView expandableListView = this.listView;
        if (expandableListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listView");
        }
        return expandableListView;
    }

    public static final int DEFAULT_GROUP = 0;
}
