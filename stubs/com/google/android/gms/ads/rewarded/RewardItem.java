// Stand-in for the Google Mobile Ads RewardItem: the reward handed to OnUserEarnedRewardListener (its amount and type are not read here).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
