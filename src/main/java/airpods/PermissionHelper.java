/*
 * Checks and requests runtime permissions under its own integer codes: 102 location, 103 overlay
 * drawing, 105 Bluetooth scan and connect, 106 notifications. requiredPermissions picks the codes
 * for an SDK level. hasAllPermissions checks each of them without asking. requestPermission checks
 * one code and, when asked, also launches a request.
 */
package airpods;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

public final class PermissionHelper extends AppCompatActivity {

    public final Context context;
    public static final int DEFAULT_CODE;

    public PermissionHelper(Context context) {
        super();
        this.context = context;
    }

    /**
     * For SDK 33 and up the result is [106, 105, 103], for 31 or 32 it is [105, 103], and for 30
     * and below it is [102, 103]; overlay is required on every level.
     */
    public static ArrayList requiredPermissions(int sdkInt) {
        int sdk = sdkInt;
        ArrayList list = new ArrayList();
        if (sdk >= 33) {
            list.add(106);
        }

        if (sdk >= 31) {
            list.add(105);
        }

        if (sdk <= 30) {
            list.add(102);
        }

        list.add(103);
        return list;
    }

    public final boolean hasAllPermissions(int sdkInt) {
        for (Integer perm : (ArrayList<Integer>) PermissionHelper.requiredPermissions(sdkInt)) {
            if (!this.requestPermission(perm, false, null)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when granted, but also after launching a request, after opening the overlay
     * settings screen, and for any unknown code; it returns false only when access is missing and
     * no request was made.
     */
    public final boolean requestPermission(int permission, boolean toReq, ActivityResultLauncher permRequestLauncher) {
        Context ctx = this.context;
        switch (permission) {
            case 102:
                // A result of 0 is PackageManager.PERMISSION_GRANTED; both location permissions
                // must be held.
                if (ContextCompat.checkSelfPermission(ctx, "android.permission.ACCESS_COARSE_LOCATION") == 0
                        && ContextCompat.checkSelfPermission(ctx, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    return true;
                }
                // Without a launcher nothing can be requested, so the missing permission is
                // reported as false even when toReq is set.
                if (toReq && permRequestLauncher != null) {
                    permRequestLauncher.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
                    break;
                }
                return false;
            case 103:
                if (Settings.canDrawOverlays(ctx)) {
                    return true;
                }
                if (!toReq) {
                    return false;
                }
                // Overlay access has no runtime dialog, so the user is sent to the system settings
                // page for this package instead.
                String packageUri = Intrinsics.stringPlus("package:", ctx.getPackageName());
                ctx.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(packageUri)));
                break;
            case 105:
                if (ContextCompat.checkSelfPermission(ctx, "android.permission.BLUETOOTH_CONNECT") == 0
                        && ContextCompat.checkSelfPermission(ctx, "android.permission.BLUETOOTH_SCAN") == 0) {
                    return true;
                }
                if (toReq && permRequestLauncher != null) {
                    permRequestLauncher.launch(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
                    break;
                }
                return false;
            case 106:
                if (ContextCompat.checkSelfPermission(ctx, "android.permission.POST_NOTIFICATIONS") == 0) {
                    return true;
                }
                if (toReq && permRequestLauncher != null) {
                    permRequestLauncher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
                    break;
                }
                return false;
            default:
                break;
        }

        return true;
    }

    public final boolean hasBackgroundLocation() {
        Context ctx = this.context;

        // Checked on its own; it is not among the codes listed by requiredPermissions.
        return ContextCompat.checkSelfPermission(ctx, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0;
    }

    static {
        DEFAULT_CODE = 0;
    }
}
