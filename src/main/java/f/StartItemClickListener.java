/*
 * Toggles an app in the start-app choice when its row is tapped: the shared AppState records the
 * change, the list adapter's check mark follows it, and SetStartActivity's begin buttons are
 * redrawn.
 */
package f;

import android.view.View;
import android.widget.AdapterView;

import com.l2p.android.wonderpods.SetStartActivity;

import airpods.AppState;
import airpods.ListItem;

/** Case 3: a click on an app of the start-app list picks it (one at a time) or drops it. */
public final class StartItemClickListener implements AdapterView.OnItemClickListener {
    public final int action;
    public final SetStartActivity activity;
    public final AppState state;

    public StartItemClickListener(int action, SetStartActivity activity, AppState state) {
        this.action = action;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListItem item = (ListItem) parent.getItemAtPosition(position);
        if (item.isChecked) {
            state.removeStartPackage(-1, item.subtitle);
            activity.listAdapter.setChecked(item.subtitle, Boolean.FALSE);
        } else if (state.addStartPackage(item.subtitle) == 0) {
            activity.listAdapter.setChecked(item.subtitle, Boolean.TRUE);
        }
        activity.listAdapter.notifyDataSetChanged();
        // This runs after either branch, so the buttons match the state even when nothing changed.
        SetStartActivity.setAppIcon(activity, state, activity.beginImageButtons);
    }
}
