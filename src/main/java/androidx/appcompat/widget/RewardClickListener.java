/*
 * Click listener whose action picks its behaviour; only action 7 does anything, and any other
 * action ignores the click. The progress bar is shown at once because the click only starts
 * loading the ad; this listener never hides it again.
 */
package androidx.appcompat.widget;

import android.view.View;

import airpods.RewardLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.l2p.android.wonderpods.ActivityReward;
import com.l2p.android.wonderpods.R;

public final class RewardClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public RewardClickListener(Object obj, int i) {
        this.target = obj;
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 7:
                // ActivityReward's btn_reward: load a rewarded ad; RewardLoadCallback shows it once loaded
                ActivityReward activity = (ActivityReward) this.target;
                activity.rewardProgressBar.setVisibility(View.VISIBLE);
                // RewardedAd.load reports back to the callback asynchronously, so onClick returns
                // before the ad is ready, and each click starts a new load.
                RewardedAd.load(activity, activity.getString(R.string.reward_ad_unit_id),
                        new AdRequest.Builder().build(), new RewardLoadCallback(activity));
                break;
        }
    }
}
