/*
 * Edits the five media touch slots for one model, chosen by the "is_normal" intent extra. onCreate
 * records that choice as "media_version" in the default preferences and loads five saved action
 * indices from "normal_media_1..5" or "pro_media_1..5". It then fills five spinners with the same
 * twelve action strings and preselects each one. It also wires the adjust, init and two guide
 * buttons plus the "media_setting" toggle, and it shows a dialog when notification listener access
 * is missing. onResume enforces that access on every resume after the first, closing the screen if
 * access is still absent.
 */
package com.l2p.android.wonderpods.media;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.l2p.android.wonderpods.R;

import base.FunctionActivity;

import app.ui.media.MediaSettingClickListener;
import app.ui.media.PermissionDialogListener;
import app.ui.media.SpinnerSelectionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import ref.Holder;
import ref.IntHolder;

import listeners.ToggleClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.preference.PreferenceManager;


public final class MediaSettingActivity extends FunctionActivity {
    public static final int defaultValue = 0;
    /**
     * Set from the intent extra, and 0 when the extra is absent. A value of 1 selects the normal
     * keys and labels; any other value selects the pro keys and labels.
     */
    public int isNormal;
    /**
     * Saved spinner positions for slots 1 to 5, loaded in onCreate. Each is an index into the
     * twelve-item list built by setupSpinner, and each is 0 when nothing has been stored.
     */
    public int mediaSlot1;
    public int mediaSlot2;
    public int mediaSlot3;
    public int mediaSlot4;
    public int mediaSlot5;
    /**
     * Set to 1 by onCreate so the onResume that immediately follows skips the access check,
     * because onCreate has already shown the permission dialog. That first resume resets it to 0.
     */
    public int skipFirstResume;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_media_setting);
        this.skipFirstResume = 1;
        // Holds the default preferences and is handed, together with the toggle state, to the
        // toggle listener at the end of onCreate.
        Holder sf = new Holder();
        sf.value = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
        Intent it = getIntent();
        Intrinsics.checkNotNull(it);
        // A missing extra gives 0, which takes the pro path for labels, slot keys and image.
        this.isNormal = it.getIntExtra("is_normal", 0);
        View touch1View = findViewById(R.id.txt_touch_1);
        Intrinsics.checkNotNullExpressionValue(touch1View, "findViewById(R.id.txt_touch_1)");
        TextView touch1 = (TextView) touch1View;
        View touch2View = findViewById(R.id.txt_touch_2);
        Intrinsics.checkNotNullExpressionValue(touch2View, "findViewById(R.id.txt_touch_2)");
        TextView touch2 = (TextView) touch2View;
        View touch3View = findViewById(R.id.txt_touch_3);
        Intrinsics.checkNotNullExpressionValue(touch3View, "findViewById(R.id.txt_touch_3)");
        TextView touch3 = (TextView) touch3View;
        View touch4View = findViewById(R.id.txt_touch_4);
        Intrinsics.checkNotNullExpressionValue(touch4View, "findViewById(R.id.txt_touch_4)");
        TextView touch4 = (TextView) touch4View;
        View touch5View = findViewById(R.id.txt_touch_5);
        Intrinsics.checkNotNullExpressionValue(touch5View, "findViewById(R.id.txt_touch_5)");
        TextView touch5 = (TextView) touch5View;
        // Exactly 1 picks the normal touch labels; 0 and any other value get the pro labels.
        if (this.isNormal == 1) {
            touch1.setText(getString(R.string.media_detail_touch_two));
            touch2.setText(getString(R.string.media_detail_touch_four));
            touch3.setText(getString(R.string.media_detail_touch_six));
            touch4.setText(getString(R.string.media_detail_touch_both_four));
            touch5.setText(getString(R.string.media_detail_touch_both_six));
        } else {
            touch1.setText(getString(R.string.media_detail_touch_one));
            touch2.setText(getString(R.string.media_detail_touch_two));
            touch3.setText(getString(R.string.media_detail_touch_three));
            touch4.setText(getString(R.string.media_detail_touch_both_two));
            touch5.setText(getString(R.string.media_detail_touch_both_three));
        }
        // The dialog only asks for access. The screen stays open until a later onResume finds
        // access still missing.
        if (!hasNotificationAccess()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.perm_media_title));
            String string = getString(R.string.perm_media_desc);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.perm_media_desc)");
            // Formatting with an empty argument array only turns escapes such as %% into %. A real
            // placeholder in the resource would throw MissingFormatArgumentException.
            String format = String.format(string, Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            builder.setMessage(format);
            builder.setPositiveButton(getText(R.string.perm_dialog_ok), new PermissionDialogListener(this, 0));
            builder.setNegativeButton(getText(R.string.dialog_cancel), new PermissionDialogListener(this, 1));
            builder.show();
        }
        // This test is for 0, so only 0 shows the pro image; 1 and any other value show the normal
        // image.
        if (this.isNormal == 0) {
            View mediaImage = findViewById(R.id.media_img);
            Intrinsics.checkNotNullExpressionValue(mediaImage, "findViewById(R.id.media_img)");
            ((ImageView) mediaImage).setImageResource(R.drawable.pro_detail);
        } else {
            View mediaImage = findViewById(R.id.media_img);
            Intrinsics.checkNotNullExpressionValue(mediaImage, "findViewById(R.id.media_img)");
            ((ImageView) mediaImage).setImageResource(R.drawable.detail);
        }
        SharedPreferences versionPrefs = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(versionPrefs);
        SharedPreferences.Editor editor = versionPrefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "sf!!.edit()");
        versionPrefs.getInt("media_version", -1);
        // Stores the model choice so ChooseModelActivity can label it. apply writes to disk
        // asynchronously, but later reads in this process see the new value at once.
        editor.putInt("media_version", this.isNormal);
        editor.apply();
        SharedPreferences prefs = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(prefs);
        prefs.getInt("media_version", -1);
        // Each slot defaults to 0, the first spinner item, when its key has never been saved.
        // Example: for the normal model, normal_media_3 = 4 preselects the fifth item of spinner3.
        if (this.isNormal == 1) {
            int normal_media_1 = prefs.getInt("normal_media_1", 0);
            int normal_media_2 = prefs.getInt("normal_media_2", 0);
            int normal_media_3 = prefs.getInt("normal_media_3", 0);
            int normal_media_4 = prefs.getInt("normal_media_4", 0);
            int normal_media_5 = prefs.getInt("normal_media_5", 0);
            this.mediaSlot1 = normal_media_1;
            this.mediaSlot2 = normal_media_2;
            this.mediaSlot3 = normal_media_3;
            this.mediaSlot4 = normal_media_4;
            this.mediaSlot5 = normal_media_5;
        } else {
            int pro_media_1 = prefs.getInt("pro_media_1", 0);
            int pro_media_2 = prefs.getInt("pro_media_2", 0);
            int pro_media_3 = prefs.getInt("pro_media_3", 0);
            int pro_media_4 = prefs.getInt("pro_media_4", 0);
            int pro_media_5 = prefs.getInt("pro_media_5", 0);
            this.mediaSlot1 = pro_media_1;
            this.mediaSlot2 = pro_media_2;
            this.mediaSlot3 = pro_media_3;
            this.mediaSlot4 = pro_media_4;
            this.mediaSlot5 = pro_media_5;
        }
        View spinner1View = findViewById(R.id.spinner1);
        Intrinsics.checkNotNullExpressionValue(spinner1View, "findViewById(R.id.spinner1)");
        Spinner spinner1 = (Spinner) spinner1View;
        View spinner2View = findViewById(R.id.spinner2);
        Intrinsics.checkNotNullExpressionValue(spinner2View, "findViewById(R.id.spinner2)");
        Spinner spinner2 = (Spinner) spinner2View;
        View spinner3View = findViewById(R.id.spinner3);
        Intrinsics.checkNotNullExpressionValue(spinner3View, "findViewById(R.id.spinner3)");
        Spinner spinner3 = (Spinner) spinner3View;
        View spinner4View = findViewById(R.id.spinner4);
        Intrinsics.checkNotNullExpressionValue(spinner4View, "findViewById(R.id.spinner4)");
        Spinner spinner4 = (Spinner) spinner4View;
        View spinner5View = findViewById(R.id.spinner5);
        Intrinsics.checkNotNullExpressionValue(spinner5View, "findViewById(R.id.spinner5)");
        Spinner spinner5 = (Spinner) spinner5View;
        setupSpinner(spinner1);
        setupSpinner(spinner2);
        setupSpinner(spinner3);
        setupSpinner(spinner4);
        setupSpinner(spinner5);
        // Stored positions are applied after setupSpinner, so each spinner already has its items
        // and selection listener attached.
        spinner1.setSelection(this.mediaSlot1);
        spinner2.setSelection(this.mediaSlot2);
        spinner3.setSelection(this.mediaSlot3);
        spinner4.setSelection(this.mediaSlot4);
        spinner5.setSelection(this.mediaSlot5);
        View adjustButton = findViewById(R.id.btn_adjust);
        Intrinsics.checkNotNullExpressionValue(adjustButton, "findViewById(R.id.btn_adjust)");
        ((Button) adjustButton).setOnClickListener(new MediaSettingClickListener(this, 0));
        View initButton = findViewById(R.id.btn_init);
        Intrinsics.checkNotNullExpressionValue(initButton, "findViewById(R.id.btn_init)");
        ((Button) initButton).setOnClickListener(new MediaSettingClickListener(this, 1));
        View guideButton = findViewById(R.id.button_guide);
        Intrinsics.checkNotNullExpressionValue(guideButton, "findViewById(R.id.button_guide)");
        ((ImageButton) guideButton).setOnClickListener(new MediaSettingClickListener(this, 2));
        View guideButton2 = findViewById(R.id.button_guide2);
        Intrinsics.checkNotNullExpressionValue(guideButton2, "findViewById(R.id.button_guide2)");
        ((ImageButton) guideButton2).setOnClickListener(new MediaSettingClickListener(this, 3));
        IntHolder mainOrSetting = new IntHolder();
        Object storedPrefs = sf.value;
        Intrinsics.checkNotNull(storedPrefs);
        // The toggle state comes from "media_setting" in the same default preferences. The
        // IntHolder and the preferences Holder are passed to the toggle listener instead of plain
        // values.
        mainOrSetting.value = ((SharedPreferences) storedPrefs).getInt("media_setting", 0);
        View toggleView = findViewById(R.id.toggle);
        Intrinsics.checkNotNullExpressionValue(toggleView, "findViewById(R.id.toggle)");
        ImageButton toggle = (ImageButton) toggleView;
        // Only a stored 1 shows the on image; 0 and the missing-key default show the off image.
        if (mainOrSetting.value == 1) {
            toggle.setImageResource(R.drawable.ic_toggle_on_rect_60dp);
        } else {
            toggle.setImageResource(R.drawable.ic_toggle_off_rect_60dp);
        }
        toggle.setOnClickListener(new ToggleClickListener(mainOrSetting, sf, toggle, this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The resume right after onCreate is skipped; later ones close the screen without notification access
        if (this.skipFirstResume == 1) {
            this.skipFirstResume = 0;
        } else if (!hasNotificationAccess()) {
            Toast.makeText(this, getString(R.string.perm_media_title), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Builds a fresh twelve-entry list of action strings for each spinner, so position n means the
     * same action in every spinner. The stored slot values are these positions.
     */
    public final void setupSpinner(Spinner spinner) {
        ArrayList items = new ArrayList(15);
        items.add(getString(R.string.media_action_1));
        items.add(getString(R.string.media_action_2));
        items.add(getString(R.string.media_action_3));
        items.add(getString(R.string.media_action_4));
        items.add(getString(R.string.media_action_5));
        items.add(getString(R.string.media_action_6));
        items.add(getString(R.string.media_action_7));
        items.add(getString(R.string.media_action_8));
        items.add(getString(R.string.media_action_9));
        items.add(getString(R.string.media_action_10));
        items.add(getString(R.string.media_action_11));
        items.add(getString(R.string.media_action_12));
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_list, items);
        adapter.setDropDownViewResource(R.layout.spinner_list);
        spinner.setAdapter(adapter);
        // Each spinner gets its own listener holding that spinner and this activity, all with
        // index 0.
        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(spinner, this, 0));
    }

    /**
     * Returns true only when this app's package name appears among the enabled notification
     * listener packages. An empty set gives false, and null entries never match.
     */
    public final boolean hasNotificationAccess() {
        Set set = androidx.core.app.NotificationManagerCompat.getEnabledListenerPackages(this);
        Intrinsics.checkNotNullExpressionValue(set, "getEnabledListenerPackages(this)");
        String packageName = getPackageName();
        Object match = null;
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            String pack = (String) element;
            if (pack != null && Intrinsics.areEqual(pack, packageName)) {
                match = element;
                break;
            }
        }
        if (match != null) {
            return true;
        }
        return false;
    }
}
