/*
 * Wraps one Play BillingClient, built on the application context with this class as its purchase
 * listener, behind BillingListener callbacks. Every public call goes through connect, which runs
 * its task at once when the client is ready and otherwise after a successful setup. The client's
 * async answers are posted to the main looper before any listener runs. The listener field is
 * shared: queryProducts and launch replace it and onPurchasesUpdated reads it, so a purchase
 * update reaches whichever screen called last. acknowledgePurchase and refreshPurchases set the
 * paid flag in AppConfig.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import auto.text.repeater.free.TextApp;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Play Billing for one screen: queries products (ProductDetails where supported, else
 * SkuDetails), launches purchases, acknowledges them and reads back owned purchases. Purchase
 * updates go to the listener of the last call; every answer is delivered on the main thread.
 */
public class BillingManager implements PurchasesUpdatedListener {

    /**
     * Every listener call is posted here, so screens get answers on the main thread whatever
     * thread the client calls back on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final BillingClient billingClient = BillingClient.newBuilder(TextApp.getAppContext())
            .setListener(this).enablePendingPurchases().build();
    /**
     * Set by queryProducts and launch and read only by onPurchasesUpdated; while it is still null,
     * purchase updates are dropped.
     */
    private BillingListener listener;

    /**
     * Runs task once connected; onFailure runs on the main thread if the connection fails.
     */
    private void connect(Runnable task, Runnable onFailure) {
        // When already connected, the task runs synchronously on the caller's thread and onFailure
        // is never used.
        if (billingClient.isReady()) {
            task.run();
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // On a setup failure the task is dropped, not retried, and only onFailure runs.
                if (billingResult.getResponseCode() == BillingResponseCode.OK) task.run();
                else mainHandler.post(onFailure);
            }

            // A lost connection is not reported; the next call's isReady check in connect starts a
            // new one.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Answers with exactly one of onProductDetails, onSkuDetails or onQueryFailed, and echoes type
     * back so a screen can tell a subs answer from an inapp one.
     */
    public void queryProducts(BillingListener l, String type, String... ids) {
        listener = l;
        connect(() -> {
            // Where ProductDetails is supported it is used; otherwise the older SkuDetails query
            // asks for the same ids and type.
            if (billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS).getResponseCode() == BillingResponseCode.OK) {
                List<QueryProductDetailsParams.Product> products = new ArrayList<>();
                for (String id : ids) products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(type).build());
                billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                        (result, list) -> mainHandler.post(() -> {
                            // Any non-OK code becomes onQueryFailed and the returned list is
                            // ignored.
                            if (result.getResponseCode() == BillingResponseCode.OK) l.onProductDetails(list, type);
                            else l.onQueryFailed();
                        }));
            } else {
                billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(Arrays.asList(ids)).setType(type).build(),
                        (result, list) -> mainHandler.post(() -> {
                            if (result.getResponseCode() == BillingResponseCode.OK) l.onSkuDetails(list, type);
                            else l.onQueryFailed();
                        }));
            }
        }, l::onQueryFailed);
    }

    // A subscription is bought with the offer token of its first offer.
    public void launchPurchase(BillingListener l, Activity activity, ProductDetails productDetails) {
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
        // In-app products have no subscription offers, so only subscriptions get a token; a
        // subscription with two offers is bought with the token at index 0.
        if (productDetails.getSubscriptionOfferDetails() != null) {
            params.setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        launch(l, activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params.build())).build());
    }

    public void launchPurchase(BillingListener l, Activity activity, SkuDetails skuDetails) {
        launch(l, activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
    }

    /**
     * Only the start of the flow is checked here; the purchase result arrives later through
     * onPurchasesUpdated and reaches l, which is now the listener.
     */
    private void launch(BillingListener l, Activity activity, BillingFlowParams params) {
        listener = l;
        connect(() -> {
            BillingResult result = billingClient.launchBillingFlow(activity, params);
            if (result.getResponseCode() != BillingResponseCode.OK) mainHandler.post(() -> l.onPurchaseError(result.getDebugMessage()));
        }, () -> l.onPurchaseError("billing unavailable"));
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        // Read once into a local, so the posted task uses the listener current at update time even
        // if a screen replaces it before the post runs.
        final BillingListener l = listener;
        if (l != null) mainHandler.post(() -> l.onPurchasesUpdated(billingResult, purchases));
    }

    /**
     * A paid purchase is acknowledged if it is not yet; then the paid flag is set and
     * onAcknowledged follows. A pending purchase or a failed acknowledgement is a purchase error.
     */
    public void acknowledgePurchase(BillingListener l, Purchase purchase) {
        // Any state other than PURCHASED, such as pending, is reported without touching the paid
        // flag.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            mainHandler.post(() -> l.onPurchaseError("purchase pending"));
        } else if (purchase.isAcknowledged()) {
            // Already acknowledged: the client is not called, but the paid flag is still set and
            // onAcknowledged still follows, posted like the other answers.
            mainHandler.post(() -> acknowledged(l));
        } else {
            // A failed acknowledgement leaves the paid flag unchanged and passes the client's
            // debug message to onPurchaseError.
            connect(() -> billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                    result -> mainHandler.post(() -> {
                        if (result.getResponseCode() == BillingResponseCode.OK) acknowledged(l);
                        else l.onPurchaseError(result.getDebugMessage());
                    })), () -> l.onPurchaseError("billing unavailable"));
        }
    }

    /**
     * Always runs on the main thread; the flag is set before the listener runs, so the screen
     * already reads the new value.
     */
    private void acknowledged(BillingListener l) {
        AppConfig.setVip(true);
        l.onAcknowledged(null);
    }

    /**
     * Same query without a callback: only the paid flag follows the answer.
     */
    public void refreshPurchases() {
        refreshPurchases(null);
    }

    /**
     * Asks for owned subscriptions and in-app products; the paid flag follows the answer. The
     * callback, if any, gets true when a paid purchase was found, false otherwise or on failure.
     */
    public void refreshPurchases(AppInitializer.RefreshCallback callback) {
        // The in-app query starts only inside the subscription answer, so the two never overlap
        // and both results are at hand together.
        connect(() -> billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (subsResult, subs) -> billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                        (inAppResult, inApp) -> {
                            // Both codes must be OK. For example, subs OK with one PURCHASED entry
                            // and inapp OK but empty give answered true and paid true, so the flag
                            // becomes true and the callback gets true.
                            boolean answered = subsResult.getResponseCode() == BillingResponseCode.OK && inAppResult.getResponseCode() == BillingResponseCode.OK;
                            boolean paid = false;
                            List<Purchase> all = new ArrayList<>(subs);
                            all.addAll(inApp);
                            for (Purchase p : all) paid |= p.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
                            final boolean result = answered && paid;
                            mainHandler.post(() -> {
                                // When either query failed, the flag keeps its previous value
                                // rather than being cleared, though the callback still gets false.
                                if (answered) AppConfig.setVip(result);
                                if (callback != null) callback.onResult(result);
                            });
                        })), () -> {
            // On a connection failure the flag is untouched and the callback gets false, on the
            // main thread through connect's post.
            if (callback != null) callback.onResult(false);
        });
    }

    /**
     * Ends the client's connection; a later call finds the client not ready and connects again
     * through connect.
     */
    public void release() {
        billingClient.endConnection();
    }
}
