/*
 * Drives GetProActivity and ActivityReward under Robolectric, then checks the Pro flag and the
 * reward expiry that AppState and shared preferences hold. Each test starts with the shared expiry
 * reset to zero, so the reward period always counts as reached before any click. The purchase test
 * calls BillingListener.a directly with results and purchase lists. It then reads
 * AppState.getProVersion, the activity's proState and the button label, to see that only one kind
 * of update changes all three together.
 */
package com.l2p.android.wonderpods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import airpods.AppState;
import airpods.BillingListener;
import com.android.billingclient.api.Purchase;
import font.FontRequestHolder;

/** Buying Pro through the billing stand-in, and the ad-free period a rewarded ad grants. */
@RunWith(RobolectricTestRunner.class)
public class ProRewardTest {
    private Context ctx;

    @Before
    public void reset() {
        ctx = RuntimeEnvironment.getApplication();
        // The expiry is shared, so resetting it to zero keeps a reward granted in one test from
        // holding back ads in the next; the assertion further down shows that isTimeReached(0) is
        // true.
        AppState.lock.getInstance().startTime = 0;
    }

    @Test
    public void buyTapEndsCancelledAndStaysUnpaid() {
        GetProActivity activity = Robolectric.buildActivity(GetProActivity.class).setup().get();
        assertEquals("wonderpods_pro", activity.productDetails.c);

        // The click must end on the cancelled path, leaving the stored version at 0, proState at 0
        // and the buy label on the button.
        activity.proButton.performClick();

        assertEquals(0, AppState.getProVersion(ctx));
        assertEquals(0, activity.proState);
        assertEquals(ctx.getString(R.string.pro_buy), activity.proButton.getText().toString());
    }

    @Test
    public void onlyADeliveredCompletedPurchaseMakesPro() {
        GetProActivity activity = Robolectric.buildActivity(GetProActivity.class).setup().get();
        BillingListener updates = new BillingListener(activity);

        // Neither of these two updates may change the Pro version: the first passes 1 with a
        // purchase built from 1, the second passes 0 with a purchase built from 2.
        updates.a(new z3.f_2(1), Collections.singletonList(new Purchase(1, "cancelled")));
        updates.a(new z3.f_2(0), Collections.singletonList(new Purchase(2, "pending")));
        assertEquals(0, AppState.getProVersion(ctx));

        // Only 0 together with a purchase built from 1 counts, and that one update changes the
        // stored version, proState and the button's activate label at once.
        updates.a(new z3.f_2(0), Arrays.asList(new Purchase(1, "token")));
        assertEquals(1, AppState.getProVersion(ctx));
        assertEquals(1, activity.proState);
        assertEquals(ctx.getString(R.string.pro_activate), activity.proButton.getText().toString());
    }

    @Test
    public void rewardStoresExpiryAndHoldsBackAdsUntilItPasses() {
        ActivityReward activity = Robolectric.buildActivity(ActivityReward.class).setup().get();
        TextView period = activity.findViewById(R.id.reward_period);
        assertEquals(ctx.getString(R.string.find_information), period.getText().toString());
        assertTrue(ActivityReward.isTimeReached(AppState.lock.getInstance().startTime));

        // before and after bracket the click, so the stored expiry must lie between before +
        // REWARD_PERIOD and after + REWARD_PERIOD; for a click at 1000 ms with period P, the
        // expiry is 1000 + P.
        long before = System.currentTimeMillis();
        activity.findViewById(R.id.btn_reward).performClick();
        long after = System.currentTimeMillis();

        long expiry = AppState.lock.getInstance().startTime;
        assertTrue(expiry >= before + FontRequestHolder.REWARD_PERIOD && expiry <= after + FontRequestHolder.REWARD_PERIOD);
        assertFalse(ActivityReward.isTimeReached(expiry));
        // Subtracting the period gives roughly the click time, which has already passed, so it
        // reads as reached while the expiry itself does not.
        assertTrue(ActivityReward.isTimeReached(expiry - FontRequestHolder.REWARD_PERIOD));
        String shown = period.getText().toString();
        assertTrue(shown.startsWith("Ads hidden until "));

        // the expiry is kept sealed in ESP_FILE and shown again on the next visit
        assertFalse(ctx.getSharedPreferences("ESP_FILE", Context.MODE_PRIVATE).getAll().toString().contains("EXP_KEY"));
        // A second activity has only the sealed preference to go on, yet it must render exactly
        // the same "Ads hidden until" text.
        ActivityReward again = Robolectric.buildActivity(ActivityReward.class).setup().get();
        assertEquals(shown, ((TextView) again.findViewById(R.id.reward_period)).getText().toString());
    }
}
