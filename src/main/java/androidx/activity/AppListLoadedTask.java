/*
 * Finishes an app-list load on the UI thread. The TaskRunner carries the screen as primary, the
 * shared state as secondary and the ListView as extra; this task binds the screen's adapter, fills
 * its chosen-app icons from the state and hides its progress view, in that order.
 */
package androidx.activity;

import android.view.View;
import android.widget.ListView;

import com.l2p.android.wonderpods.FavoriteActivityJava;
import com.l2p.android.wonderpods.SetStartActivity;

import airpods.AppState;
import app.tasks.TaskRunner;

/**
 * Runs on the UI thread after a TaskRunner has loaded the app list. Case 20 hands the list to the
 * favourites screen, 21 to the start-app screen; both show the chosen icons and hide the progress.
 */
public final class AppListLoadedTask implements Runnable {
    public final int action;
    public final Object task;

    public AppListLoadedTask(Object obj, int i) {
        this.action = i;
        this.task = obj;
    }

    @Override
    public final void run() {
        // The cast runs before the switch, so every action needs a TaskRunner as its object.
        TaskRunner task = (TaskRunner) this.task;
        switch (this.action) {
            case 20:
                FavoriteActivityJava favoriteActivity = (FavoriteActivityJava) task.primary;
                ((ListView) task.extra).setAdapter(favoriteActivity.adapter);
                // The adapter is attached before the icons are filled and the progress hidden, so
                // the list is in place by the time the progress view disappears.
                FavoriteActivityJava.setAppIcons(favoriteActivity, (AppState) task.secondary, favoriteActivity.appIcons);
                favoriteActivity.progressLayout.setVisibility(View.GONE);
                return;
            // Every action other than 20, not only 21, takes this branch.
            default:
                SetStartActivity setStartActivity = (SetStartActivity) task.primary;
                ((ListView) task.extra).setAdapter(setStartActivity.listAdapter);
                SetStartActivity.setAppIcon(setStartActivity, (AppState) task.secondary, setStartActivity.beginImageButtons);
                setStartActivity.progressLayout.setVisibility(View.GONE);
        }
    }
}
