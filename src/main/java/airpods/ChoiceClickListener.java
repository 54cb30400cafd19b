/*
 * Saves a row picked in a list dialog to the SharedPreferences held in the holder, which must
 * already be set before any click. Kind 0 saves a language code, applies it to the resources'
 * locale and reopens MainActivity. Any other kind saves a notification interval in minutes and
 * reloads the settings screen.
 */
package airpods;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.l2p.android.wonderpods.MainActivity;
import com.l2p.android.wonderpods.SettingExpand;

import java.util.Locale;
import kotlin.jvm.internal.Ref;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final Ref.ObjectRef holder;
    public final SettingExpand settings;

    public ChoiceClickListener(Ref.ObjectRef setting, SettingExpand expand, int kind) {
        this.kind = kind;
        this.holder = setting;
        this.settings = expand;
    }

    /**
     * which is the row index from the list dialog. 0 gives "ko", 1 gives "en", and anything else,
     * including the third row, keeps "system".
     */
    private static void onLanguageClick(Ref.ObjectRef setting, SettingExpand expand, DialogInterface dialog, int which) {
        String language_string = "system";
        switch (which) {
            case 0:
                language_string = "ko";
                break;
            case 1:
                language_string = "en";
                break;
        }
        SharedPreferences mPrefs = (SharedPreferences) setting.element;
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("language", language_string);
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();
        Resources res = expand.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // "system" stands for the phone's own language, not a locale of that name.
        conf.locale = "system".equals(language_string) ? Resources.getSystem().getConfiguration().getLocales().get(0) : new Locale(language_string);
        // The new locale is applied to this screen's Resources before MainActivity is started.
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity in the
        // task.
        res.updateConfiguration(conf, dm);
        Intent intent = new Intent(expand.getContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        expand.startActivity(intent);
    }

    /**
     * Index 0 and any unexpected index fall back to "15", while 1, 2 and 3 give "30", "45" and
     * "60". For example, picking "1 hour" (index 3) stores the string "60".
     */
    private static void onIntervalClick(Ref.ObjectRef setting, SettingExpand expand, DialogInterface dialog, int which) {
        String time_string = "15";
        switch (which) {
            case 1:
                time_string = "30";
                break;
            case 2:
                time_string = "45";
                break;
            case 3:
                time_string = "60";
                break;
        }
        SharedPreferences mPrefs = (SharedPreferences) setting.element;
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("noti_interval", time_string);
        editor.apply();
        expand.loadSettings();
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                onLanguageClick(this.holder, this.settings, dialog, which);
                return;
            default:
                onIntervalClick(this.holder, this.settings, dialog, which);
                return;
        }
    }
}
