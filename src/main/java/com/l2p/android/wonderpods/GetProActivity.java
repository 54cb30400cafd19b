/*
 * Sells the pro upgrade. onCreate inflates the screen, opens an editor on the default preferences
 * file, wires the button and connects a BillingClient whose setup result goes to
 * BillingListener.onBillingSetup. queryProductDetails then asks for the "wonderpods_pro" product
 * and for the existing purchases, and hands both answers to one PurchaseListener. handlePurchase
 * acknowledges a completed purchase and sends the reply to PurchaseListener.activatePro.
 */
package com.l2p.android.wonderpods;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

import airpods.BillingListener;
import airpods.PurchaseListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Collections;
import androidx.preference.PreferenceManager;

public class GetProActivity extends Activity {
    /**
     * This field is created only in onCreate and is null before that, so handlePurchase and
     * queryProductDetails depend on onCreate having run.
     */
    public BillingClient billingClient;
    public SharedPreferences.Editor prefsEditor;
    public Button proButton;
    /**
     * The button reads this value: only 0 lets a click start the billing flow.
     */
    public int proState = 0;
    public z3.i_2 productDetails = null;

    /** A purchased (state 1) item is acknowledged; the answer goes to PurchaseListener.activatePro. */
    public static void handlePurchase(GetProActivity activity, Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            activity.billingClient.acknowledgePurchase(purchase.getPurchaseToken(), new PurchaseListener(activity)::activatePro);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_get_pro);
        // getDefaultSharedPreferencesName names the same file that
        // PreferenceManager.getDefaultSharedPreferences opens, so values put here are seen by any
        // code that reads the default preferences.
        prefsEditor = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE).edit();
        proButton = findViewById(R.id.proButton);
        proButton.setOnClickListener(v -> {
            // A click does nothing before the product has been loaded, or while proState is
            // anything other than 0.
            if (proState == 0 && productDetails != null) {
                billingClient.launchBillingFlow(this, productDetails);
            }
        });

        BillingListener billingListener = new BillingListener(this);
        billingClient = new BillingClient(billingListener);
        billingClient.startConnection(billingListener::onBillingSetup);
    }

    public void queryProductDetails() {
        PurchaseListener purchaseListener = new PurchaseListener(this);
        // Both queries are asynchronous, so their callbacks may arrive in either order; they share
        // one PurchaseListener instance.
        billingClient.queryProductDetailsAsync(Collections.singletonList("wonderpods_pro"), purchaseListener::storeProductDetails);
        billingClient.queryPurchasesAsync(purchaseListener::processPurchases);
    }
}
