/*
 * Runs one of two click actions, chosen by kind. Kind 0 casts the owner to PermissionHelper and
 * asks for the location permissions the earphone-finder screen needs. Any other kind starts or
 * stops the media service and swaps the toggle button's image. Owner and target are cast to the
 * types each branch expects, so a listener must be built with a pairing that matches its kind. The
 * media branch reads and writes a running flag in the media state reached through AppState.lock.
 */
package airpods;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.activity.result.ActivityResultLauncher;

import com.l2p.android.wonderpods.FindEarphoneActivity;
import com.l2p.android.wonderpods.R;
import com.l2p.android.wonderpods.media.MediaMainActivity;
import com.l2p.android.wonderpods.media.MediaService;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;


public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the action in onClick: 0 is the permission request, and any other value is the media
     * toggle.
     */
    public final int kind;

    public final AppCompatActivity owner;
    public final KeyEvent.Callback target;

    public ActionClickListener(AppCompatActivity owner, KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    private static void onMediaToggleClick(MediaMainActivity activity, ImageButton button, View view) {
        android.support.v4.media.session.t_2 root = AppState.lock;
        // The stored flag, not a query of the service, decides whether this click starts or stops
        // it, so the flag must stay in step with the service.
        if (!root.getMediaState().serviceRunning) {
            // Android 8.0 (API 26) and later start the service with startForegroundService, and
            // older versions use plain startService.
            if (Build.VERSION.SDK_INT >= 26) {
                Intent intent = new Intent(activity, MediaService.class);
                activity.startForegroundService(intent);
            } else {
                Intent intent2 = new Intent(activity, MediaService.class);
                activity.startService(intent2);
            }
            button.setImageResource(R.drawable.bright_on);
            root.getMediaState().serviceRunning = true;
            return;
        }
        Intent intent3 = new Intent(activity, MediaService.class);
        activity.stopService(intent3);
        button.setImageResource(R.drawable.bright_off);
        root.getMediaState().serviceRunning = false;
    }

    private static void onPermissionClick(PermissionHelper per_mani, FindEarphoneActivity activity, View view) {
        ActivityResultLauncher mPermissionResult = activity.permissionLauncher;
        Context context = per_mani.context;
        // 0 is PackageManager.PERMISSION_GRANTED. Once coarse and fine are both granted, only
        // background location can still be requested, and only from API 29, where it is a separate
        // permission.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            if (Build.VERSION.SDK_INT >= 29 && !per_mani.hasBackgroundLocation() && mPermissionResult != null) {
                mPermissionResult.launch(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"});
            }
        } else if (Build.VERSION.SDK_INT == 29) {
            if (mPermissionResult != null) {
                mPermissionResult.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"});
            }
        } else if (mPermissionResult != null) {
            mPermissionResult.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        KeyEvent.Callback callback = this.target;
        AppCompatActivity activity = this.owner;
        switch (kind) {
            case 0:
                onPermissionClick((PermissionHelper) activity, (FindEarphoneActivity) callback, view);
                return;
            default:
                onMediaToggleClick((MediaMainActivity) activity, (ImageButton) callback, view);
                return;
        }
    }
}
