/*
 * Click handler shared by the intro buttons, with index choosing the action. 0 opens a fixed web
 * link, 1 closes the intro, and any other value moves on to the permission walkthrough.
 */
package airpods;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.l2p.android.wonderpods.IntroActivity;
import com.l2p.android.wonderpods.IntroFirstPermissionActivity;

/**
 * Handles click events for items in the intro view.
 */
public final class IntroClickListener implements View.OnClickListener {
    public final int index;
    public final IntroActivity activity;

    public IntroClickListener(IntroActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // ACTION_VIEW on a URI lets the system pick the app that opens it. The intro is
                // not finished, so it stays underneath.
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://youtube.com/clip/UgkxXYOkDfHNBVNrlCtV_LwhfaU76DAbTD9S?si=0kjbdIwNUJIfgNI5")));
                return;
            case 1:
                activity.finish();
                return;
            default:
                // Finishing right after starting the next screen takes the intro off the back
                // stack.
                activity.startActivity(new Intent(activity, IntroFirstPermissionActivity.class));
                activity.finish();
        }
    }
}
