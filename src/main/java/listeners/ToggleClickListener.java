/*
 * Turns the media service on or off from one button. Each click flips the shared setting, saves
 * it, changes the icon, starts or stops MediaService, and records the result in the shared media
 * state. The IntHolder and Holder are shared with the screen, so the screen sees the new value
 * too.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;

import com.l2p.android.wonderpods.R;
import com.l2p.android.wonderpods.media.MediaService;

import ref.Holder;
import ref.IntHolder;

/**
 * The media toggle: flips media_setting between 1 and 0 in the held preferences, swaps the icon and
 * starts or stops MediaService.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final IntHolder setting;
    public final Holder prefs;
    public final ImageButton toggle;
    public final Activity activity;

    public ToggleClickListener(IntHolder setting, Holder prefs, ImageButton toggle, Activity activity, int kind) {
        this.setting = setting;
        this.prefs = prefs;
        this.toggle = toggle;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 1 becomes 0; any other value, such as a stored -1, becomes 1.
        setting.value = setting.value == 1 ? 0 : 1;
        ((SharedPreferences) prefs.value).edit().putInt("media_setting", setting.value).apply();
        Intent intent = new Intent(activity, MediaService.class);
        if (setting.value == 1) {
            toggle.setImageResource(R.drawable.ic_toggle_on_rect_60dp);
            // From API 26, a service started this way must go through startForegroundService, and
            // the service then has to call startForeground.
            if (Build.VERSION.SDK_INT >= 26) {
                activity.startForegroundService(intent);
            } else {
                activity.startService(intent);
            }
        } else {
            toggle.setImageResource(R.drawable.ic_toggle_off_rect_60dp);
            activity.stopService(intent);
        }
        // The same flag MainActivity and the receiver use, so they neither start it twice nor miss it.
        airpods.AppState.lock.getMediaState().mediaStarted = setting.value == 1;
    }
}
