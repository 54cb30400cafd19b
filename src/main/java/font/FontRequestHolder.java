/*
 * Grants an ad-free day when a rewarded ad finishes: it moves the shared startTime to now plus
 * REWARD_PERIOD, stores a readable end time in the activity's encrypted preferences, and shows
 * that end time on screen.
 */
package font;

import airpods.AppState;
import airpods.RewardLoadCallback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.l2p.android.wonderpods.ActivityReward;
import com.l2p.android.wonderpods.R;

import java.text.DateFormat;
import java.util.Date;

/** The reward listener: a watched ad hides the ads for REWARD_PERIOD from now. */
public final class FontRequestHolder implements OnUserEarnedRewardListener {
    /** One day: 86,400,000 ms = 24 × 60 × 60 × 1000. */
    public static final long REWARD_PERIOD = 86400000L;

    public final RewardLoadCallback owner;

    public FontRequestHolder(RewardLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ActivityReward activity = this.owner.activity;
        // Example: a reward earned at 09:30 gives an expiry of 09:30 on the next day.
        long expiry = new Date().getTime() + REWARD_PERIOD;
        // isTimeReached(startTime) stays false, holding back the ads, until the expiry passes
        AppState.lock.getInstance().startTime = expiry;
        String text = activity.getString(R.string.reward_until,
                DateFormat.getDateTimeInstance().format(new Date(expiry)));
        // Without encrypted preferences, the text is only shown on screen and is not saved.
        if (activity.encryptedPrefs != null) {
            activity.encryptedPrefs.edit().putString("EXP_KEY", text).apply();
        }
        activity.rewardPeriodText.setText(text);
    }
}
