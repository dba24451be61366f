// Stand-in for Play Billing (com.android.billingclient.api): an owned product. The public constructor is for tests
// (see BillingClient.setTestPurchases).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    final String productType;
    private final String productId;
    private final String purchaseToken;
    private final int purchaseState;
    boolean acknowledged;

    /** productType is BillingClient.ProductType.SUBS or INAPP; the purchase starts unacknowledged. */
    public Purchase(String productType, String productId, String purchaseToken, int purchaseState) {
        this.productType = productType;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    /**
     * Always exactly one product in this stub; Play Billing's Purchase reads its product list from
     * the purchase JSON, which may name several.
     */
    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public String toString() {
        return "Purchase{" + productType + " " + productId + ", token=" + purchaseToken + ", state=" + purchaseState
                + ", acknowledged=" + acknowledged + "}";
    }
}
