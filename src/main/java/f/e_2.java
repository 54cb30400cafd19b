package f;

import android.view.View;
import android.widget.AdapterView;

import com.l2p.android.wonderpods.SetStartActivity;

import airpods.AppState;
import airpods.ListItem;

/** Case 3: a click on an app of the start-app list picks it (one at a time) or drops it. */
public final class e_2 implements AdapterView.OnItemClickListener {
    public final int i;
    public final Object j;
    public final Object k;

    public e_2(int i, Object obj, Object obj2) {
        this.i = i;
        this.j = obj;
        this.k = obj2;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SetStartActivity activity = (SetStartActivity) this.j;
        AppState state = (AppState) this.k;
        ListItem item = (ListItem) parent.getItemAtPosition(position);
        if (item.isChecked) {
            state.removeStartPackage(-1, item.subtitle);
            activity.listAdapter.setChecked(item.subtitle, Boolean.FALSE);
        } else if (state.addStartPackage(item.subtitle) == 0) {
            activity.listAdapter.setChecked(item.subtitle, Boolean.TRUE);
        }
        activity.listAdapter.notifyDataSetChanged();
        SetStartActivity.setAppIcon(activity, state, activity.beginImageButtons);
    }
}
