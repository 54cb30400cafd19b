/*
 * Handles the favorites screen's save button and its four slot-remove buttons, chosen by action.
 * Saving writes every slot to the default preferences, calls ServiceUtils.startService and returns
 * to the main screen. Removing passes a slot index to the activity's removeFavorite together with
 * its icons and adapter.
 */
package airpods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.l2p.android.wonderpods.FavoriteActivityJava;
import com.l2p.android.wonderpods.MainActivity;
import com.l2p.android.wonderpods.MyService;

import util.ServiceUtils;
import androidx.preference.PreferenceManager;

public final class FavoriteSlotClickListener implements View.OnClickListener {
    public final FavoriteActivityJava activity;
    public final AppState state;
    public final int action;

    public FavoriteSlotClickListener(FavoriteActivityJava activity, AppState state, int action) {
        this.action = action;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FavoriteActivityJava curActivity = activity;
                SharedPreferences pref = curActivity.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(curActivity), Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = pref.edit();
                AppState curState = state;

                int totalCount;
                int i;
                // Writes all four keys, app0 to app3; an empty slot is stored as the text "null"
                // returned by getFavorite.
                for(i = 0; i < 4; ++i) {
                    totalCount = i;
                    String prefkey = "app" + totalCount;
                    String prefval = String.valueOf(curState.getFavorite(totalCount));
                    ed.putString(prefkey, prefval);
                }

                // i is 4 once the loop ends, so "count" is saved as 4 whatever number of favorites
                // exist.
                totalCount = i;
                ed.putInt("count", totalCount);
                ed.apply();
                int defVal = MyService.defaultValue;
                ServiceUtils.startService(FavoriteActivityJava.instance);
                Activity mainInst = MainActivity.instance;

                // Same return path as the back button: a new MainActivity is started only when
                // none is alive, then this screen finishes.
                if (mainInst == null || mainInst.isFinishing()) {
                    activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
                }

                activity.finish();
                break;
            // Actions 1 to 3 remove slots 0 to 2; any other value removes slot 3.
            case 1:
                activity.removeFavorite(state, activity.appIcons, activity.adapter, 0);
                break;
            case 2:
                activity.removeFavorite(state, activity.appIcons, activity.adapter, 1);
                break;
            case 3:
                activity.removeFavorite(state, activity.appIcons, activity.adapter, 2);
                break;
            default:
                activity.removeFavorite(state, activity.appIcons, activity.adapter, 3);
        }
    }
}
