// Stand-in for Play Billing's BillingClient: never takes payment. A purchase flow ends cancelled (USER_CANCELED, no purchases), a purchases query finds none; the product lookup answers the products asked for.
package com.android.billingclient.api;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class BillingClient {
    private final z3.j_2 purchasesUpdatedListener;

    public BillingClient(z3.j_2 purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public void startConnection(Consumer<z3.f_2> setupFinished) {
        // Answers at once; Play Billing first binds to its service.
        setupFinished.accept(new z3.f_2(0));
    }

    public void queryProductDetailsAsync(List<String> productIds, BiConsumer<z3.f_2, ArrayList> listener) {
        ArrayList<z3.i_2> found = new ArrayList<>();
        for (String productId : productIds) {
            found.add(new z3.i_2(productId));
        }
        listener.accept(new z3.f_2(0), found);
    }

    public void queryPurchasesAsync(BiConsumer<z3.f_2, List> listener) {
        listener.accept(new z3.f_2(0), new ArrayList<Purchase>());
    }

    public void launchBillingFlow(Activity activity, z3.i_2 productDetails) {
        // Called before launchBillingFlow returns; Play Billing shows its purchase screen and
        // reports afterwards.
        purchasesUpdatedListener.a(new z3.f_2(1), null);
    }

    public void acknowledgePurchase(String purchaseToken, Consumer<z3.f_2> listener) {
        listener.accept(new z3.f_2(0));
    }
}
