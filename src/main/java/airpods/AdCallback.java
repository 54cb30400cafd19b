/*
 * Full-screen callback for a rewarded ad. When the ad is dismissed or fails to show, it clears the
 * owning activity's rewardedAd, so a new ad has to be loaded before the next show. Click,
 * impression and show events do nothing.
 */
package airpods;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback for handling rewarded ad events.
 */
public final class AdCallback extends FullScreenContentCallback {
    /**
     * The activity whose rewardedAd gets cleared is reached through this owner.
     */
    public final RewardLoadCallback owner;

    public AdCallback(RewardLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.owner.activity.rewardedAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.owner.activity.rewardedAd = null;
    }

    @Override
    public final void onAdClicked() {}

    @Override
    public final void onAdImpression() {}

    @Override
    public final void onAdShowedFullScreenContent() {}
}
