// Stand-in for Play Billing (com.android.billingclient.api): a store with no products. It connects at once; product
// and SKU queries answer OK with empty lists; purchase queries answer OK with the test purchases (none unless a
// test calls setTestPurchases); launchBillingFlow answers ITEM_UNAVAILABLE. Every callback comes on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
        String PRODUCT_DETAILS = "fff";
    }

    private static final List<Purchase> testPurchases = new ArrayList<>();

    /** FOR TESTS ONLY: replaces the purchases the store owns (call with no argument to empty it). */
    public static void setTestPurchases(Purchase... purchases) {
        synchronized (testPurchases) {
            testPurchases.clear();
            testPurchases.addAll(Arrays.asList(purchases));
        }
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
    }

    /**
     * The context is ignored here, while Play Billing's client keeps it to bind to the Play
     * Store's billing service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!ready) {
            return disconnected();
        }
        boolean supported = FeatureType.PRODUCT_DETAILS.equals(feature) || FeatureType.SUBSCRIPTIONS.equals(feature);
        return supported ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Feature not supported: " + feature);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        BillingResult answer = ready ? result(BillingResponseCode.OK, "") : disconnected();
        post(() -> listener.onProductDetailsResponse(answer, new ArrayList<>()));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        BillingResult answer = ready ? result(BillingResponseCode.OK, "") : disconnected();
        post(() -> listener.onSkuDetailsResponse(answer, new ArrayList<>()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.productType, listener);
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>();
        if (ready) {
            synchronized (testPurchases) {
                for (Purchase purchase : testPurchases) {
                    if (purchase.productType.equals(productType)) {
                        Purchase snapshot = new Purchase(purchase.productType, purchase.getProducts().get(0),
                                purchase.getPurchaseToken(), purchase.getPurchaseState());
                        snapshot.acknowledged = purchase.acknowledged;
                        owned.add(snapshot);
                    }
                }
            }
        }
        BillingResult answer = ready ? result(BillingResponseCode.OK, "") : disconnected();
        post(() -> listener.onQueryPurchasesResponse(answer, owned));
    }

    /** The store sells nothing: the flow fails at once, and the purchases listener hears it with a null list. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult answer = ready ? result(BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available for purchase.")
                : disconnected();
        if (purchasesUpdatedListener != null) {
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(answer, null));
        }
        return answer;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult answer = disconnected();
        if (ready) {
            answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Purchase not found.");
            synchronized (testPurchases) {
                for (Purchase purchase : testPurchases) {
                    if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                        purchase.acknowledged = true;
                        answer = result(BillingResponseCode.OK, "");
                    }
                }
            }
        }
        BillingResult finalAnswer = answer;
        post(() -> listener.onAcknowledgePurchaseResponse(finalAnswer));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
