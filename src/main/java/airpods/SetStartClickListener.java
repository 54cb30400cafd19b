/*
 * Handles the start-app screen's buttons by action: 0 opens a video link, 1 closes the screen, and
 * any other value clears the search text.
 */
package airpods;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.l2p.android.wonderpods.SetStartActivity;

public final class SetStartClickListener implements View.OnClickListener {
    public final SetStartActivity activity;
    public final int action;

    public SetStartClickListener(SetStartActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intent video = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.com/clip/ExampleClip2"));
                // Required because the activity is started from the application context.
                video.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.getApplicationContext().startActivity(video);
                break;
            case 1:
                activity.finish();
                break;
            default:
                activity.searchBar.setText("");
        }
    }
}
