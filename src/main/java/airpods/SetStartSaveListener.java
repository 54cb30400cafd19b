/*
 * Saves or clears the chosen start package on the start-app screen, depending on action.
 */
package airpods;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.l2p.android.wonderpods.MyService;
import com.l2p.android.wonderpods.R;
import com.l2p.android.wonderpods.SetStartActivity;

import java.util.ArrayList;

import util.ServiceUtils;
import androidx.preference.PreferenceManager;

public final class SetStartSaveListener implements View.OnClickListener {
    public final AppState state;
    public final int action;
    public final SetStartActivity activity;

    public SetStartSaveListener(SetStartActivity activity, AppState state, int action) {
        this.action = action;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Any action other than 0 saves: the package goes to "set_start_app0" (the text "null"
            // when none is set), then the service is started, a confirmation toast is shown and
            // the screen closes.
            default:

                SetStartActivity curAct = activity;
                SharedPreferences pref = curAct.getSharedPreferences(
                        PreferenceManager.getDefaultSharedPreferencesName(curAct),
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = pref.edit();
                ed.putString("set_start_app0", String.valueOf(state.getStartPackage()));
                // 1 - 1 evaluates to 0, so "start_count" is always stored as 0.
                ed.putInt("start_count", 1 - 1);
                ed.apply();
                int defVal = MyService.defaultValue;
                ServiceUtils.startService(SetStartActivity.instance);
                Toast.makeText(activity.getApplicationContext(), R.string.set_start_ok_msg, Toast.LENGTH_LONG).show();
                activity.finish();
                break;
            case 0:
                ArrayList btns = activity.beginImageButtons;
                AppListModel listAdapt = activity.listAdapter;
                AppState curState = state;
                // The package is read before it is removed, so that the matching list row can be
                // unchecked.
                listAdapt.setChecked(curState.getStartPackage(), false);
                listAdapt.notifyDataSetChanged();
                // The empty name limits removal to index 0, the only slot the start list can hold.
                curState.removeStartPackage(0, "");
                // Redraws the start icon buttons from the updated state.
                SetStartActivity.setAppIcon(activity, curState, btns);
        }
    }
}
