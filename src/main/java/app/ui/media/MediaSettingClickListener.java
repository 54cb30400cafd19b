/*
 * Handles the media settings buttons using five slot values that SpinnerSelectionListener mode 0
 * stores in the activity. Saving writes those values to the default preferences under a key set
 * chosen by isNormal, then returns to MainActivity. Resetting writes 0 to the same keys and
 * reopens the settings screen. Any other mode only shows an informational dialog.
 */
package app.ui.media;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.l2p.android.wonderpods.MainActivity;
import com.l2p.android.wonderpods.R;
import com.l2p.android.wonderpods.media.MediaSettingActivity;
import androidx.preference.PreferenceManager;

/**
 * Mode 0 saves the selected media slots, mode 1 resets them, any other mode shows the guide dialog.
 */
public final class MediaSettingClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 change preferences; every other value opens the guide dialog.
     */
    public final int mode;
    public final MediaSettingActivity activity;

    public MediaSettingClickListener(MediaSettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // Save and reset both open the file named by PreferenceManager.getDefaultSharedPreferencesName(activity), so a reset clears
                // exactly the keys a save wrote.
                SharedPreferences sharedPreferences = activity.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(activity), Context.MODE_PRIVATE);
                sharedPreferences.edit();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // isNormal 0 uses the "pro_media_" keys and any other value uses the
                // "normal_media_" keys, so each model keeps its own five slots.
                if (activity.isNormal == 0) {
                    // Each slot holds a zero-based spinner position, so for example choosing the
                    // third entry in spinner 1 stores 2.
                    editor.putInt("pro_media_1", activity.mediaSlot1);
                    editor.putInt("pro_media_2", activity.mediaSlot2);
                    editor.putInt("pro_media_3", activity.mediaSlot3);
                    editor.putInt("pro_media_4", activity.mediaSlot4);
                    editor.putInt("pro_media_5", activity.mediaSlot5);
                } else {
                    editor.putInt("normal_media_1", activity.mediaSlot1);
                    editor.putInt("normal_media_2", activity.mediaSlot2);
                    editor.putInt("normal_media_3", activity.mediaSlot3);
                    editor.putInt("normal_media_4", activity.mediaSlot4);
                    editor.putInt("normal_media_5", activity.mediaSlot5);
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the next screen already sees the new values.
                editor.apply();
                Intent intent = new Intent(activity, MainActivity.class);
                // CLEAR_TOP finishes any activities above an existing MainActivity in the task, so
                // the settings screen closes when it returns there.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                Toast.makeText(activity, activity.getString(R.string.msg_change_comp), Toast.LENGTH_LONG).show();
                return;
            }
            case 1: {
                SharedPreferences sharedPreferences = activity.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(activity), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (activity.isNormal == 0) {
                    // Zero matches the first spinner position, so after a reset every slot reads
                    // as the first entry.
                    editor.putInt("pro_media_1", 0);
                    editor.putInt("pro_media_2", 0);
                    editor.putInt("pro_media_3", 0);
                    editor.putInt("pro_media_4", 0);
                    editor.putInt("pro_media_5", 0);
                } else {
                    editor.putInt("normal_media_1", 0);
                    editor.putInt("normal_media_2", 0);
                    editor.putInt("normal_media_3", 0);
                    editor.putInt("normal_media_4", 0);
                    editor.putInt("normal_media_5", 0);
                }
                editor.apply();
                // Reopen the settings screen for the same model so it shows the reset values
                Intent intent = new Intent(activity, MediaSettingActivity.class);
                // The model flag travels in the "is_normal" extra so the reopened screen uses the
                // same key set.
                intent.putExtra("is_normal", activity.isNormal);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                Toast.makeText(activity, activity.getString(R.string.msg_change_comp), Toast.LENGTH_LONG).show();
                return;
            }
            default: {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getString(R.string.media_detail_guide_title));
                builder.setMessage(activity.getString(R.string.media_detail_guide_subtitle));
                // A null listener means the button only dismisses the dialog.
                builder.setNegativeButton(activity.getString(R.string.media_detail_guide_ok), null);
                builder.show();
                return;
            }
        }
    }
}
