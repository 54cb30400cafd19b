// Stand-in for Play Billing's Purchase: keeps the state (1 PURCHASED, 2 PENDING) and token it is made with; the billing stand-in never makes one, only a test does.
package com.android.billingclient.api;

public final class Purchase {
    private final int purchaseState;
    private final String purchaseToken;

    /**
     * Play Billing builds a Purchase from its JSON and signature instead.
     */
    public Purchase(int purchaseState, String purchaseToken) {
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
