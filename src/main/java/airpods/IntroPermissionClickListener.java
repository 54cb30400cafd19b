/*
 * Click handler for the permission walkthrough, with index choosing the button. 0 and 1 step idx
 * through the activity's permList, 2 requests the permission at idx, and any other value leaves
 * for the main screen. It reads and writes the activity's idx, permList, permHelper,
 * happenedAdvance and permLauncher directly, and the stepping buttons call ui_update so the page
 * matches idx.
 */
package airpods;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.l2p.android.wonderpods.IntroFirstPermissionActivity;
import com.l2p.android.wonderpods.MainActivity;
import com.l2p.android.wonderpods.R;

import java.util.ArrayList;

/**
 * Handles click events for the permission page of the intro view.
 */
public final class IntroPermissionClickListener implements View.OnClickListener {
    public final int index;
    public final IntroFirstPermissionActivity activity;

    public IntroPermissionClickListener(IntroFirstPermissionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Next permission page
                if (activity.idx < activity.permList.size() - 1) {
                    // Clamped to the last page: with 3 permissions idx stops at 2, and with an
                    // empty list the limit is -1 so no increment happens.
                    activity.idx++;
                }
                activity.ui_update();
                return;
            case 1: {
                // Previous permission page
                int idx = activity.idx;
                // Clamped at 0, so pressing back on the first page only refreshes the UI.
                if (idx > 0) {
                    idx--;
                    activity.idx = idx;
                }
                activity.ui_update();
                return;
            }
            case 2: {
                // Request the current permission unless it is already granted
                ArrayList permList = activity.permList;
                // permList holds boxed numbers. idx must be a valid index, so an empty list throws
                // here.
                int permission = ((Number) permList.get(activity.idx)).intValue();
                PermissionHelper helper = activity.permHelper;
                // The first call passes false and no launcher, and its result chooses the branch.
                // Only on false is happenedAdvance set, before the second call with true and the
                // activity's launcher.
                if (!helper.requestPermission(permission, false, null)) {
                    activity.happenedAdvance = true;
                    helper.requestPermission(((Number) permList.get(activity.idx)).intValue(), true, activity.permLauncher);
                } else {
                    Toast.makeText(activity, R.string.permission_toast, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                // CLEAR_TOP brings an existing MainActivity in the task to the front and finishes
                // the activities above it, instead of stacking a second copy.
                activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                activity.finish();
        }
    }
}
