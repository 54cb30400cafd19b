// Stand-in for the Google Mobile Ads OnUserEarnedRewardListener: told when the viewer earns the reward.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
