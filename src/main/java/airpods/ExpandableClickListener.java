/*
 * Handles child-row clicks in two expandable lists, chosen by kind: 0 for the general settings
 * screen and any other value for the theme screen. The owner is cast to the matching activity.
 * Most rows either open another activity, show a choice dialog, or flip a value in the default
 * shared preferences and then call loadSettings to redraw. Dialog choices go to
 * ChoiceClickListener or ThemeChoiceClickListener. Those listeners get the preferences or dialog
 * through a Ref.ObjectRef so they can reach it later. Every path returns true, marking the click
 * as handled.
 */
package airpods;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.l2p.android.wonderpods.ActivityReward;
import com.l2p.android.wonderpods.AdvancedTheme;
import com.l2p.android.wonderpods.GetProActivity;
import com.l2p.android.wonderpods.GuideActivity;
import com.l2p.android.wonderpods.R;
import com.l2p.android.wonderpods.SetStartActivity;
import com.l2p.android.wonderpods.SettingExpand;
import com.l2p.android.wonderpods.ThemeExpand;
import com.l2p.android.wonderpods.media.ChooseModelActivity;

import java.util.Objects;
import kotlin.jvm.internal.Ref;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import yuku.ambilwarna.AmbilWarnaDialog;

public final class ExpandableClickListener implements ExpandableListView.OnChildClickListener {
    /**
     * 0 routes clicks to the settings handler, and any other value to the theme handler.
     */
    public final int kind;

    public final AppCompatActivity owner;

    public ExpandableClickListener(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Group 0 holds the basic theme rows and every other group holds the advanced on/off toggles.
     * Rows are matched only by position, so reordering the list's rows means changing these cases
     * too.
     */
    private static boolean onThemeChildClick(ThemeExpand expand, ExpandableListView parent, View view, int groupposition, int childposition, long id) {
        if (groupposition == 0) {
            switch (childposition) {
                case 0:
                    Intent intent = new Intent(expand, AdvancedTheme.class);
                    expand.startActivity(intent);
                    break;
                case 1:
                    // The dialog is boxed in a Ref.ObjectRef so each row listener can dismiss this
                    // same dialog after saving its choice.
                    Ref.ObjectRef handler = new Ref.ObjectRef();
                    Object newInstance = new Dialog(expand);
                    handler.element = newInstance;
                    ((Dialog) newInstance).setContentView(R.layout.dialog_loading_image);
                    Window window = ((Dialog) handler.element).getWindow();
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    // match parent width, wrap content height
                    layoutParams.width = -1;
                    layoutParams.height = -2;
                    Window window2 = ((Dialog) handler.element).getWindow();
                    window2.setAttributes(layoutParams);
                    ((Dialog) handler.element).show();
                    // Rows li1, li2 and li3 get kinds 0, 1 and 2, which store ltheme 1, 2 and 3.
                    View findViewById = ((Dialog) handler.element).findViewById(R.id.li1);
                    ((LinearLayout) findViewById).setOnClickListener(new ThemeChoiceClickListener(expand, handler, 0));
                    View findViewById2 = ((Dialog) handler.element).findViewById(R.id.li2);
                    ((LinearLayout) findViewById2).setOnClickListener(new ThemeChoiceClickListener(expand, handler, 1));
                    View findViewById3 = ((Dialog) handler.element).findViewById(R.id.li3);
                    ((LinearLayout) findViewById3).setOnClickListener(new ThemeChoiceClickListener(expand, handler, 2));
                    break;
                case 2:
                    SharedPreferences mPrefs2 = expand.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(expand), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor2 = mPrefs2.edit();
                    // A missing value counts as "bottom", so the first click on fresh preferences
                    // stores "top".
                    String location = mPrefs2.getString("blocation", "bottom");
                    if (Objects.equals(location, "bottom")) {
                        editor2.putString("blocation", "top");
                    } else {
                        editor2.putString("blocation", "bottom");
                    }
                    editor2.apply();
                    expand.loadSettings();
                    break;
                default:
                    // Any row index above 2 in group 0 opens a colour picker seeded with the
                    // screen's current themeColor, with a DefaultThemeReset for this screen passed
                    // in.
                    AlertDialog alertDialog = new AmbilWarnaDialog(expand, expand.themeColor, new DefaultThemeReset(expand)).dialog;
                    alertDialog.setTitle("\ucde8\uc18c\ub97c \ub204\ub974\uc2dc\uba74, \uae30\ubcf8 \ubc30\ud130\ub9ac \ud654\uba74\uc73c\ub85c \ubcc0\uacbd\ub429\ub2c8\ub2e4:)");
                    alertDialog.show();
                    break;
            }
        } else {
            // Each advanced toggle treats a missing key as "on", so the first click turns it off.
            // Any stored value other than "on" switches back to "on". Rows beyond 3 change nothing
            // but still report the click as handled.
            switch (childposition) {
                case 0:
                    SharedPreferences mPrefs3 = expand.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(expand), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor3 = mPrefs3.edit();
                    String favorite = mPrefs3.getString("adv_favorite", "on");
                    if (Objects.equals(favorite, "on")) {
                        editor3.putString("adv_favorite", "off");
                    } else {
                        editor3.putString("adv_favorite", "on");
                    }
                    editor3.apply();
                    expand.loadSettings();
                    break;
                case 1:
                    SharedPreferences mPrefs4 = expand.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(expand), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor4 = mPrefs4.edit();
                    String battery = mPrefs4.getString("adv_batt", "on");
                    if (Objects.equals(battery, "on")) {
                        editor4.putString("adv_batt", "off");
                    } else {
                        editor4.putString("adv_batt", "on");
                    }
                    editor4.apply();
                    expand.loadSettings();
                    break;
                case 2:
                    SharedPreferences mPrefs5 = expand.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(expand), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor5 = mPrefs5.edit();
                    String close = mPrefs5.getString("adv_close", "on");
                    if (Objects.equals(close, "on")) {
                        editor5.putString("adv_close", "off");
                    } else {
                        editor5.putString("adv_close", "on");
                    }
                    editor5.apply();
                    expand.loadSettings();
                    break;
                case 3:
                    SharedPreferences mPrefs6 = expand.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(expand), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor6 = mPrefs6.edit();
                    String theme = mPrefs6.getString("adv_theme", "on");
                    if (Objects.equals(theme, "on")) {
                        editor6.putString("adv_theme", "off");
                    } else {
                        editor6.putString("adv_theme", "on");
                    }
                    editor6.apply();
                    expand.loadSettings();
                    break;
            }
        }
        return true;
    }

    /**
     * Group 0 edits values in place or through choice dialogs. Group 1 opens setup screens. Group
     * 2 opens the pro, reward, contact and guide screens. Unmatched rows in any group do nothing
     * and still return true.
     */
    private static boolean onSettingChildClick(SettingExpand expand, ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        if (groupPosition == 0) {
            // The preferences are boxed in a Ref.ObjectRef so ChoiceClickListener can write to
            // them when a dialog row is picked.
            Ref.ObjectRef setting = new Ref.ObjectRef();
            setting.element = expand.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(expand), Context.MODE_PRIVATE);
            SharedPreferences sharedPreferences = (SharedPreferences) setting.element;
            sharedPreferences.getString("language", "SYSTEM");
            SharedPreferences sharedPreferences2 = (SharedPreferences) setting.element;
            sharedPreferences2.getString("noti_interval", "15");
            SharedPreferences sharedPreferences3 = (SharedPreferences) setting.element;
            // battery_box is read before the branch so that any row past 1 can flip it.
            int battery_box = sharedPreferences3.getInt("battery_box", 0);
            SharedPreferences sharedPreferences4 = (SharedPreferences) setting.element;
            sharedPreferences4.getString("set_start_app0", "");
            if (childPosition == 0) {
                // The order must match ChoiceClickListener, which maps index 0 to "ko", 1 to "en"
                // and 2 to "system".
                String[] items = {"\ud55c\uad6d\uc5b4", "English", "system"};
                new AlertDialog.Builder(expand.getContext()).setTitle("Select Language").setItems((CharSequence[]) items, new ChoiceClickListener(setting, expand, 0)).show();
            } else if (childPosition == 1) {
                // Indexes 0 to 3 are stored by ChoiceClickListener as "15", "30", "45" and "60".
                String[] items2 = {"15 min", "30 min", "45 min", "1 hour"};
                new AlertDialog.Builder(expand.getContext()).setTitle("Select Interval").setItems((CharSequence[]) items2, new ChoiceClickListener(setting, expand, 1)).show();
            } else {
                SharedPreferences sharedPreferences5 = (SharedPreferences) setting.element;
                SharedPreferences.Editor ed = sharedPreferences5.edit();
                // Only 0 counts as off, so 0 becomes 1 and any other stored value becomes 0.
                if (battery_box == 0) {
                    ed.putInt("battery_box", 1);
                } else {
                    ed.putInt("battery_box", 0);
                }
                ed.apply();
                expand.loadSettings();
            }
        } else if (groupPosition == 1) {
            if (childPosition == 0) {
                Intent intent2 = new Intent(expand.getContext(), SetStartActivity.class);
                expand.startActivity(intent2);
            } else if (childPosition == 1) {
                Intent intent3 = new Intent(expand.getContext(), ChooseModelActivity.class);
                expand.startActivity(intent3);
            }
        } else if (groupPosition == 2) {
            if (childPosition == 0) {
                Intent intent4 = new Intent(expand.getContext(), GetProActivity.class);
                expand.startActivity(intent4);
            } else if (childPosition == 1) {
                Intent intent5 = new Intent(expand.getContext(), ActivityReward.class);
                expand.startActivity(intent5);
            } else if (childPosition == 2) {
                // Builds an ACTION_SEND intent carrying a recipient address, with the subject and
                // body taken from string resources.
                Intent contact = new Intent("android.intent.action.SEND");
                contact.setType("plain/text");
                contact.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                contact.putExtra("android.intent.extra.SUBJECT", expand.getString(R.string.contact_title));
                contact.putExtra("android.intent.extra.TEXT", expand.getString(R.string.contact_subject));
                expand.startActivity(contact);
            } else if (childPosition == 3) {
                Intent intent6 = new Intent(expand.getContext(), GuideActivity.class);
                Bundle bd = new Bundle();
                // page_category 2 is passed to the guide screen in the extras bundle.
                bd.putInt("page_category", 2);
                intent6.putExtras(bd);
                expand.startActivity(intent6);
            }
        }
        return true;
    }

    @Override // android.widget.ExpandableListView.OnChildClickListener
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        int kind = this.kind;
        AppCompatActivity activity = this.owner;
        switch (kind) {
            case 0:
                return onSettingChildClick((SettingExpand) activity, expandableListView, view, groupPosition, childPosition, id);
            default:
                return onThemeChildClick((ThemeExpand) activity, expandableListView, view, groupPosition, childPosition, id);
        }
    }
}
