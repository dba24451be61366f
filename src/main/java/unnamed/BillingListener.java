/*
 * Callbacks a BillingManager delivers to one screen. Every method has an empty default, so a
 * screen overrides only the answers it handles. A query answers through onProductDetails or
 * onSkuDetails, depending on which query API the device supports.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * BillingManager's answers, always on the main thread. Each screen overrides what it needs.
 * productType is the queried type ("subs" or "inapp").
 */
public interface BillingListener {

    default void onProductDetails(List<ProductDetails> productDetailsList, String productType) {
    }

    default void onSkuDetails(List<SkuDetails> skuDetailsList, String productType) {
    }

    // The connection or the query failed: no prices to show.
    default void onQueryFailed() {
    }

    /**
     * Gets every update of the billing client unfiltered, whatever its response code.
     */
    default void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }

    // A purchase was acknowledged (or already was) and the paid flag is set; error is null.
    default void onAcknowledged(String error) {
    }

    default void onPurchaseError(String error) {
    }
}
