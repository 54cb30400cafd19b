/*
 * Handles the main screen's buttons, one listener per button, with kind choosing the action. Most
 * kinds only start another activity. Kind 0 gathers the missing runtime permissions into one
 * request, and kind 1 shows a waiting view and asks for a new scan. Any kind not matched by a case
 * falls to the default branch.
 */
package airpods;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.l2p.android.wonderpods.FavoriteActivityJava;
import com.l2p.android.wonderpods.FindEarphoneActivity;
import com.l2p.android.wonderpods.GuideActivity;
import com.l2p.android.wonderpods.MainActivity;
import com.l2p.android.wonderpods.R;
import com.l2p.android.wonderpods.SettingExpand;
import com.l2p.android.wonderpods.SlidingWindow;
import com.l2p.android.wonderpods.ThemeExpand;

import java.util.ArrayList;
import java.util.Collections;

import util.ServiceUtils;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The main screen's buttons: 0 asks for the permissions, 1 scans again, 2 and 3 open the pop-up, 4 the guide,
 * 5 the find screen, 6 and 9 the favourites, 7 the settings, 8 the themes.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MenuClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MainActivity main = this.activity;
        switch (kind) {
            case 0: {
                // The missing runtime permissions, as PermissionHelper names them per code, go out in one
                // request through onRequestPermissionsResult (code 1); once none is missing, the overlay
                // permission's settings screen opens.
                PermissionHelper helper = new PermissionHelper(main);
                ArrayList<String> permissions = new ArrayList<>();
                // This launcher never launches anything: its launch only appends the requested
                // names to permissions, so each requestPermission call that would start a request
                // instead adds its names to the list.
                ActivityResultLauncher collect = new ActivityResultLauncher(main.mActivityResultRegistry, main.permissionRequestCode, new ActivityResultContracts.RequestMultiplePermissions(), null) {
                    @Override
                    public void launch(Object input) {
                        Collections.addAll(permissions, (String[]) input);
                    }
                };
                for (Object code : PermissionHelper.requiredPermissions(Build.VERSION.SDK_INT)) {
                    // Code 103 is left out of the batch and asked for only once the batch is
                    // empty, so it is never mixed into the single runtime request.
                    if ((Integer) code != 103) {
                        helper.requestPermission((Integer) code, true, collect);
                    }
                }
                if (permissions.isEmpty()) {
                    helper.requestPermission(103, true, null);
                } else {
                    // toArray(new String[0]) gives a String array of exactly the collected size; a
                    // name collected under two codes is passed twice.
                    main.requestPermissions(permissions.toArray(new String[0]), main.permissionRequestCode);
                }
                return;
            }
            case 1:
                // With earphones known, the overlay shows until the new reading arrives; else the loading view.
                if (AppState.lock.getInstance().device != null) {
                    main.showOverlay(main.getString(R.string.main_refreshing));
                } else {
                    main.showLoading();
                }
                // Mode 1 goes to applyMode the same way in both cases; only the waiting view
                // differs, by whether a device is already known.
                ServiceUtils.applyMode(1, main.getApplicationContext());
                return;
            case 2:
            case 3: {
                Intent popup = new Intent(main, SlidingWindow.class);
                // Buttons 2 and 3 open the pop-up the same way, both with floatingFromMain set to
                // 1.
                popup.putExtra("floatingFromMain", 1);
                main.startActivity(popup);
                return;
            }
            case 4:
                main.startActivity(new Intent(main, GuideActivity.class));
                return;
            case 5:
                main.startActivity(new Intent(main, FindEarphoneActivity.class));
                return;
            case 7:
                main.startActivity(new Intent(main, SettingExpand.class));
                return;
            case 8:
                main.startActivity(new Intent(main, ThemeExpand.class));
                return;
            // Kinds 6 and 9, and any value not listed above, open the favourites screen.
            default:
                main.startActivity(new Intent(main, FavoriteActivityJava.class));
                return;
        }
    }
}
