/*
 * Billing callbacks for GetProActivity. Purchase updates are passed one at a time to
 * handlePurchase, and a finished setup triggers a product-details query. Both act only when
 * billingResult.a is 0.
 */
package airpods;

import com.android.billingclient.api.Purchase;
import com.l2p.android.wonderpods.GetProActivity;

import java.util.List;

public final class BillingListener implements z3.j_2 {
    public final GetProActivity activity;

    public BillingListener(GetProActivity getProActivity) {
        this.activity = getProActivity;
    }

    @Override
    public final void a(z3.f_2 billingResult, List list) {
        // A null list is skipped, and each element is cast to Purchase.
        if (billingResult.a == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                GetProActivity.handlePurchase(this.activity, purchase);
            }
        }
    }

    public final void onBillingSetup(z3.f_2 billingResult) {
        if (billingResult.a == 0) {
            this.activity.queryProductDetails();
        }
    }

}
