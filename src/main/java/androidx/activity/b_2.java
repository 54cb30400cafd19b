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
public final class b_2 implements Runnable {
    public final int i;
    public final Object j;

    public b_2(Object obj, int i) {
        this.i = i;
        this.j = obj;
    }

    @Override
    public final void run() {
        TaskRunner task = (TaskRunner) this.j;
        switch (this.i) {
            case 20:
                FavoriteActivityJava favoriteActivity = (FavoriteActivityJava) task.primary;
                ((ListView) task.extra).setAdapter(favoriteActivity.adapter);
                FavoriteActivityJava.setAppIcons(favoriteActivity, (AppState) task.secondary, favoriteActivity.appIcons);
                favoriteActivity.progressLayout.setVisibility(View.GONE);
                return;
            default:
                SetStartActivity setStartActivity = (SetStartActivity) task.primary;
                ((ListView) task.extra).setAdapter(setStartActivity.listAdapter);
                SetStartActivity.setAppIcon(setStartActivity, (AppState) task.secondary, setStartActivity.beginImageButtons);
                setStartActivity.progressLayout.setVisibility(View.GONE);
        }
    }
}
