/*
 * Handles three favorites-screen buttons chosen by action: 1 clears the search text, 0 closes the
 * screen, and any other value opens a video link.
 */
package airpods;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.l2p.android.wonderpods.FavoriteActivityJava;
import com.l2p.android.wonderpods.MainActivity;

public final class FavoriteActivityClickListener implements View.OnClickListener {
    public final FavoriteActivityJava activity;
    public final int action;

    public FavoriteActivityClickListener(FavoriteActivityJava activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 1:
                activity.searchBar.setText("");
                return;
            case 0:
                Activity mainInst = MainActivity.instance;
                // MainActivity is started first only when no live instance remains, so closing
                // this screen still leads back to a main screen.
                if (mainInst == null || mainInst.isFinishing()) {
                    activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
                }
                activity.finish();
                return;
            default:
                Intent video2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.com/clip/ExampleClip1"));
                // Required because the start goes through the application context, not an
                // activity.
                video2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.getApplicationContext().startActivity(video2);
        }


    }
}
