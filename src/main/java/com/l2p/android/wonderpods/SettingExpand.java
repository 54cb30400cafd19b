/*
 * Shows the app settings as a three-group expandable list. onCreate themes the title and
 * background, points an ExpandableAdapter built with mode 1 at this activity's groups and
 * childItems lists, and then calls loadSettings. onResume calls loadSettings again. loadSettings
 * rebuilds those same list objects in place from SharedPreferences, notifies the adapter and
 * expands every group. Because the lists are never reassigned, the adapter always sees the current
 * data.
 */
package com.l2p.android.wonderpods;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import airpods.ExpandableAdapter;
import airpods.ExpandableClickListener;
import airpods.LabelHolder;
import airpods.SettingItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

public final class SettingExpand extends AppCompatActivity {


    /**
     * groups holds one LabelHolder per header, and childItems holds one child list per group in
     * the same order. childLists is filled first and then copied into childItems. These must stay
     * the same instances, since the adapter keeps references to them.
     */
    public final ArrayList groups;
    public final ArrayList childItems;
    public final ArrayList childLists;
    public final ExpandableAdapter adapter;
    public Context context;
    public ExpandableListView listView;

    {
        groups = new ArrayList();
        childItems = new ArrayList();
        childLists = new ArrayList();
        adapter = new ExpandableAdapter(1);

    }

    public final void loadSettings() {
        SharedPreferences preferences = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE);
        groups.clear();
        childItems.clear();
        childLists.clear();
        // The loop runs three times, as count goes 1 to 2 to 3 to 4. This creates childLists
        // indexes 0, 1 and 2, which the adds below rely on.
        int count = 1;
        while (count < 4) {
            count++;
            childLists.add(new ArrayList());
        }
        Intrinsics.checkNotNull(preferences);
        String pref_language = preferences.getString("language", "SYSTEM");
        String pref_noti_interval = preferences.getString("noti_interval", "15");

        int pref_battery_box = preferences.getInt("battery_box", 0);
        // An empty value or the literal text "null" reads as "off", and anything else reads as
        // "on". The raw value also becomes the value of the media item in group 1.
        String pref_tcp = preferences.getString("set_start_app0", "");
        Log.e("tcp", pref_tcp + "tcp: ");
        String pref_tcp_state;
        if (Intrinsics.areEqual(pref_tcp, "") || Intrinsics.areEqual(pref_tcp, "null")) {
            pref_tcp_state = "off";
        } else {

            pref_tcp_state = "on";
        }
        String pref_battery = "on";
        Intrinsics.checkNotNullExpressionValue(getString(R.string.turn_off_battery_on), "getString(R.string.turn_off_battery_on)");
        String pref_battery_sum;
        // When battery_box is 0 (also the default), the item shows the "on" summary and value. Any
        // other integer shows the "off" summary and value.
        if (!(pref_battery_box == 0)) {
            pref_battery_sum = getString(R.string.turn_off_battery_off);
            Intrinsics.checkNotNullExpressionValue(pref_battery_sum, "getString(R.string.turn_off_battery_off)");
            pref_battery = "off";
        } else {
            pref_battery_sum = getString(R.string.turn_off_battery_on);
            Intrinsics.checkNotNullExpressionValue(pref_battery_sum, "getString(R.string.turn_off_battery_on)");
            pref_battery = "on";
        }

        ((ArrayList) childLists.get(0)).add(new SettingItem(getString(R.string.setting_lang_title),getString(R.string.array_language_sub) ,pref_language));
        ((ArrayList) childLists.get(0)).add(new SettingItem(getString(R.string.noti_interval_title),getString(R.string.noti_interval), pref_noti_interval));
        ((ArrayList) childLists.get(0)).add(new SettingItem(getString(R.string.turn_off_battery_title),pref_battery_sum, pref_battery));
        ((ArrayList) childLists.get(1)).add(new SettingItem(getString(R.string.set_start_title),getString(R.string.set_start_desc), pref_tcp_state));
        ((ArrayList) childLists.get(1)).add(new SettingItem(getString(R.string.set_media_title),getString(R.string.set_media_desc),pref_tcp));
        ((ArrayList) childLists.get(2)).add(new SettingItem(getString(R.string.setting_pro_pay_title),getString(R.string.pro_summary), ""));
        ((ArrayList) childLists.get(2)).add(new SettingItem(getString(R.string.setting_reward_title),getString(R.string.setting_reward_summary), ""));
        ((ArrayList) childLists.get(2)).add(new SettingItem(getString(R.string.contact_us_title),getString(R.string.contact_us_subtitle), ""));
        ((ArrayList) childLists.get(2)).add(new SettingItem(getString(R.string.view_txtview_developer_info),getString(R.string.view_txtview_developer_info_sub), ""));
        // addAll copies the three list references, so childItems.get(i) is the same object as
        // childLists.get(i).
        childItems.addAll(childLists);
        // The header labels are literal strings rather than resources. Their order matches
        // childLists indexes 0 to 2.
        groups.add(new LabelHolder("General"));
        groups.add(new LabelHolder("Advanced"));
        groups.add(new LabelHolder("Others"));
        adapter.notifyDataSetChanged();
        // getListView throws while listView is unset, so loadSettings must not run before onCreate
        // assigns that field.
        getListView().expandGroup(0);
        getListView().expandGroup(1);
        getListView().expandGroup(2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_expand);
        View findViewById = findViewById(R.id.title_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.title_bar)");
        TextView title = (TextView) findViewById;
        title.setText(getString(R.string.lpod_settings));
        View findViewById2 = findViewById(R.id.ll_settings_parent);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.ll_settings_parent)");
        LinearLayout settingParent = (LinearLayout) findViewById2;
        View findViewById3 = findViewById(R.id.expandable_list);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.expandable_list)");
        ExpandableListView listView = (ExpandableListView) findViewById3;
        SharedPreferences preferences = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE);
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
        // getContext throws until this assignment has run.
        this.context = this;
        View findViewById4 = findViewById(R.id.expandable_list);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.expandable_list)");
        this.listView = (ExpandableListView) findViewById4;
        getListView().setAnimation(AnimationUtils.loadAnimation(this, R.anim.floating_in));
        getListView().setOnChildClickListener(new ExpandableClickListener(this,0));
        ArrayList groups = this.groups;
        // Both switch branches make the same assignment, so the adapter type does not change which
        // lists are used.
        switch (adapter.getAdapterType()) {
            case 0:
                Intrinsics.checkNotNullParameter(groups, "<set-?>");
                adapter.parentItem = groups;
                break;
            default:
                Intrinsics.checkNotNullParameter(groups, "<set-?>");
                adapter.parentItem = groups;
                break;
        }
        ArrayList childs = this.childItems;
        switch (adapter.getAdapterType()) {
            case 0:
                Intrinsics.checkNotNullParameter(childs, "<set-?>");
                adapter.childItem = childs;
                break;
            default:
                Intrinsics.checkNotNullParameter(childs, "<set-?>");
                adapter.childItem = childs;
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
        // On first start this runs right after onCreate's own call, so the lists are built twice.
        // Each build clears them first, so no items are duplicated.
        loadSettings();
    }

    /**
     * Throws the Kotlin uninitialized-property exception while context is still null.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        return context;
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
