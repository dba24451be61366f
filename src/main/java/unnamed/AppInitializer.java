/*
 * Eager singleton. init ignores its Application and triggers a purchase refresh with no callback,
 * and later calls to refreshPurchases reuse the same lazily created BillingManager.
 */
package unnamed;

import android.app.Application;

/**
 * Start-up work that needs the app: restores the paid flag from Play Billing's owned purchases.
 */
public class AppInitializer {

    private static final AppInitializer instance = new AppInitializer();
    private BillingManager billingManager;

    public interface RefreshCallback {
        void onResult(boolean result);
    }

    public static AppInitializer getInstance() {
        return instance;
    }

    public void init(Application application) {
        refreshPurchases(null);
    }

    /**
     * Re-reads owned purchases and sets the paid flag from them; callback gets true if one is paid.
     */
    public void refreshPurchases(RefreshCallback callback) {
        // Created on first use and reused afterwards, so repeated refreshes share one
        // BillingManager.
        if (billingManager == null) billingManager = new BillingManager();
        billingManager.refreshPurchases(callback);
    }
}
