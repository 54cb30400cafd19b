/*
 * Load callback that shows a rewarded ad as soon as it arrives. On success it stores the ad on
 * ActivityReward, attaches an AdCallback and calls show. On failure it clears the ad and hides the
 * progress bar.
 */
package airpods;

import android.view.View;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.l2p.android.wonderpods.ActivityReward;

import font.FontRequestHolder;

public final class RewardLoadCallback extends RewardedAdLoadCallback {
    public final ActivityReward activity;

    public RewardLoadCallback(ActivityReward activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.activity.rewardedAd = null;
        this.activity.rewardProgressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        this.activity.rewardedAd = rewardedAd;
        // The content callback is set before show so that dismiss and show-failure events reach
        // AdCallback, which clears rewardedAd.
        rewardedAd.setFullScreenContentCallback(new AdCallback(this));
        // The FontRequestHolder goes in the place where show takes its reward listener.
        this.activity.rewardedAd.show(this.activity, new FontRequestHolder(this));
    }

}
