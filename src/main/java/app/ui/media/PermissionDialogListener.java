/*
 * Handles the buttons of the notification-access dialog, one listener instance per button; the
 * which argument is ignored, and only the button number decides.
 */
package app.ui.media;

import android.content.DialogInterface;
import android.content.Intent;

import com.l2p.android.wonderpods.media.MediaSettingActivity;

/** Button 0 of the notification-access dialog opens the listener settings, 1 cancels it. */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final MediaSettingActivity activity;
    public final int button;

    public PermissionDialogListener(MediaSettingActivity activity, int button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (button == 0) {
            // Uses the platform's notification-listener settings action, the screen where such
            // access is granted.
            activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        } else {
            // Any button value other than 0 cancels the dialog.
            dialog.cancel();
        }
    }
}
