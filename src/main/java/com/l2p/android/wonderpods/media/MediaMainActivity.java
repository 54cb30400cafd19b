/*
 * Reads up to five plain remaps and five extended remaps from the "controller" preferences, lists
 * them as text, and hands both lists to the media state reached through AppState.lock. Plain
 * entries are stored under keys "0" to "4" as a single action number. Extended entries are stored
 * under "adv0" to "adv4" as a touch type and an action joined by a slash. onCreate also wires the
 * remap, new-function and toggle buttons, and it opens the system notification listener settings
 * when this package is not an enabled listener. onResume repeats the load, so the text and the
 * handed-over lists match the preferences each time the screen returns.
 */
package com.l2p.android.wonderpods.media;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.session.MediaSessionManager;
import android.os.Bundle;
import android.support.v4.media.session.t_2;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import airpods.ActionClickListener;

import com.l2p.android.wonderpods.R;

import base.FunctionActivity;

import airpods.AppState;
import app.ui.media.FunctionButtonListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class MediaMainActivity extends FunctionActivity implements MediaSessionManager.OnActiveSessionsChangedListener {
    public static final int defaultMode = 0;
    /**
     * Holds extended remaps as Pair(slot index, raw "type/action" string). Only onResume clears
     * it; onCreate fills it while it is still empty.
     */
    public final ArrayList advMappings = new ArrayList<>(10);
    /**
     * Holds plain remaps as Pair(slot index, target action number). It is cleared and rebuilt on
     * each load.
     */
    public final ArrayList normalMappings = new ArrayList<>(10);
    /**
     * Assigned from the "controller" file at the start of onCreate and onResume, before any slot
     * is read.
     */
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_media_main);
        View textView = findViewById(R.id.textView);
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(R.id.textView)");
        TextView tv = (TextView) textView;
        boolean found = true;
        SharedPreferences sharedPreferences = getSharedPreferences("controller", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "this.getSharedPreference\u2026r\", Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
        tv.setText("");
        ArrayList entries = this.normalMappings;
        entries.clear();
        // Slots 0 to 4 are scanned in order, and the "-1" default marks an unset slot, which is
        // skipped. The list therefore holds only configured slots, in ascending order. Example:
        // key "2" holding "8" adds Pair(2, 8) and the line actionLabel(2) + "->" + actionLabel(8).
        // A stored value that is not an integer makes parseInt throw.
        for (int i = 0; i < 5; i++) {
            SharedPreferences currentPrefs = this.prefs;
            if (currentPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            String value = currentPrefs.getString(String.valueOf(i), "-1");
            if (!Intrinsics.areEqual(value, "-1")) {
                Integer key = Integer.valueOf(i);
                Intrinsics.checkNotNull(value);
                entries.add(new Pair(key, Integer.valueOf(Integer.parseInt(value))));
                tv.append(actionLabel(i) + "->" + actionLabel(Integer.parseInt(value)) + "\n");
            }
        }
        // Blank lines separate the plain list from the extended list in the same TextView.
        tv.append("\n\n\n");
        ArrayList entries2 = this.advMappings;
        for (int i = 0; i < 5; i++) {
            String prefKey = Intrinsics.stringPlus("adv", i);
            SharedPreferences currentPrefs = this.prefs;
            if (currentPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            String value = currentPrefs.getString(prefKey, "-1");
            if (!Intrinsics.areEqual(value, "-1")) {
                Integer key = Integer.valueOf(i);
                String mapping = String.valueOf(value);
                entries2.add(new Pair(key, mapping));
                // Stored as "<touch type>/<action>"
                List parts = StringsKt.split(String.valueOf(value), new String[]{"/"}, false, 0);
                String from = actionLabel(i);
                // The first part selects the touch text: 0 shows "2 번" and any other number shows
                // "4 번". Example: "adv1" holding "1/7" appends actionLabel(1) + "->4 번->" +
                // actionLabel(7). A value without a slash has no second part, so get(1) throws.
                String to = actionLabel(Integer.parseInt((String) parts.get(1)));
                tv.append(from + "->" + (Integer.parseInt((String) parts.get(0)) == 0 ? "2 번" : "4 번") + "->"
                        + to + "\n");
            }
        }
        // Both lists are handed over only after every slot has been read, so the media state
        // receives the complete result of this load.
        t_2 handler = AppState.lock;
        handler.getMediaState().saveEntries(entries2);
        handler.getMediaState().saveRemaps(entries);
        View remapButton = findViewById(R.id.btn_remap_function);
        Intrinsics.checkNotNullExpressionValue(remapButton, "findViewById(R.id.btn_remap_function)");
        ((ImageButton) remapButton).setOnClickListener(new FunctionButtonListener(this, 0));
        View newButton = findViewById(R.id.btn_new_function);
        Intrinsics.checkNotNullExpressionValue(newButton, "findViewById(R.id.btn_new_function)");
        ((ImageButton) newButton).setOnClickListener(new FunctionButtonListener(this, 1));
        View toggleView = findViewById(R.id.toggle);
        Intrinsics.checkNotNullExpressionValue(toggleView, "findViewById(R.id.toggle)");
        ImageButton toggle = (ImageButton) toggleView;
        // The toggle image starts from the media state's serviceRunning flag.
        if (handler.getMediaState().serviceRunning) {
            toggle.setImageResource(R.drawable.ic_toggle_on_rect_60dp);
        } else {
            toggle.setImageResource(R.drawable.ic_toggle_off_rect_60dp);
        }
        toggle.setOnClickListener(new ActionClickListener(this, toggle, 1));
        // found starts true and is cleared only when the iterator runs out without meeting this
        // app's package name, so an empty set leaves it false.
        Set set = androidx.core.app.NotificationManagerCompat.getEnabledListenerPackages(this);
        Intrinsics.checkNotNullExpressionValue(set, "getEnabledListenerPackages(this)");
        String packageName = getPackageName();
        Iterator iterator = ((HashSet<String>) set).iterator();
        while (true) {
            if (iterator.hasNext()) {
                String pack = (String) iterator.next();
                if (pack != null && Intrinsics.areEqual(pack, packageName)) {
                    break;
                }
            } else {
                found = false;
                break;
            }
        }
        // Without notification listener access, send the user to the system settings
        if (!found) {
            // The settings screen opens on top of this activity without finishing it.
            startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        View textView = findViewById(R.id.textView);
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(R.id.textView)");
        TextView tv = (TextView) textView;
        SharedPreferences sharedPreferences = getSharedPreferences("controller", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "this.getSharedPreference\u2026r\", Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
        tv.setText("");
        ArrayList entries = this.normalMappings;
        entries.clear();
        this.advMappings.clear();
        // Both lists are cleared before reloading so entries from the previous load do not pile
        // up. The two loops then repeat the onCreate parsing exactly.
        for (int i = 0; i < 5; i++) {
            SharedPreferences currentPrefs = this.prefs;
            if (currentPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            String value = currentPrefs.getString(String.valueOf(i), "-1");
            if (!Intrinsics.areEqual(value, "-1")) {
                Integer key = Integer.valueOf(i);
                Intrinsics.checkNotNull(value);
                entries.add(new Pair(key, Integer.valueOf(Integer.parseInt(value))));
                tv.append(actionLabel(i) + "->" + actionLabel(Integer.parseInt(value)) + "\n");
            }
        }
        tv.append("\n\n\n");
        ArrayList entries2 = this.advMappings;
        for (int i = 0; i < 5; i++) {
            String prefKey = Intrinsics.stringPlus("adv", i);
            SharedPreferences currentPrefs = this.prefs;
            if (currentPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            String value = currentPrefs.getString(prefKey, "-1");
            if (!Intrinsics.areEqual(value, "-1")) {
                Integer key = Integer.valueOf(i);
                String mapping = String.valueOf(value);
                entries2.add(new Pair(key, mapping));
                List parts = StringsKt.split(String.valueOf(value), new String[]{"/"}, false, 0);
                String from = actionLabel(i);
                String to = actionLabel(Integer.parseInt((String) parts.get(1)));
                tv.append(from + "->" + (Integer.parseInt((String) parts.get(0)) == 0 ? "2 번" : "4 번") + "->"
                        + to + "\n");
            }
        }
        t_2 handler = AppState.lock;
        // Each call receives the list objects held in this activity's fields, and the lists are
        // saved in the reverse order of onCreate.
        handler.getMediaState().saveRemaps(entries);
        handler.getMediaState().saveEntries(entries2);
    }

    /**
     * Maps action numbers 0 to 10 to display labels. Any other number, negatives included, gives
     * "N/A".
     */
    public static String actionLabel(int action) {
        // This method labels both the source slot and the target action, so slot numbers 0 to 4
        // print with the labels of actions 0 to 4.
        switch (action) {
            case 0:
                return "재생";
            case 1:
                return "다음곡";
            case 2:
                return "이전곡";
            case 3:
                return "빨리감기";
            case 4:
                return "되감기";
            case 5:
                return "구글 어시스턴스";
            case 6:
                return "현재 시간 알림";
            case 7:
                return "볼륨 업";
            case 8:
                return "볼륨 다운";
            case 9:
                return "곡 이름 말해주기";
            case 10:
                return "랜덤 재생";
            default:
                return "N/A";
        }
    }

    @Override
    public final void onActiveSessionsChanged(List controllers) {
        throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
