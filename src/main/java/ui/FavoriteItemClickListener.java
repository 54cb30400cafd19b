/*
 * Toggles an app in the favourites when its row is tapped, keeping AppState, the adapter's check
 * marks and the activity's app icons in step.
 */
package ui;

import android.view.View;
import android.widget.AdapterView;

import com.l2p.android.wonderpods.FavoriteActivityJava;

import airpods.AppState;
import airpods.ListItem;

/** Case 2: a click on an app of the favourites list checks it (at most four) or unchecks it. */
public final class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
    public final int action;
    public final FavoriteActivityJava activity;
    public final AppState state;

    public FavoriteItemClickListener(int action, FavoriteActivityJava activity, AppState state) {
        this.action = action;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListItem item = (ListItem) parent.getItemAtPosition(position);
        if (item.isChecked) {
            state.removeFavorite(-1, item.subtitle);
            activity.adapter.setChecked(item.subtitle, Boolean.FALSE);
        } else if (state.addFavorite(item.subtitle) == 0) {
            activity.adapter.setChecked(item.subtitle, Boolean.TRUE);
        }
        activity.adapter.notifyDataSetChanged();
        // The icons are redrawn after every click, so they follow the saved favourites whichever
        // branch ran.
        FavoriteActivityJava.setAppIcons(activity, state, activity.appIcons);
    }
}
