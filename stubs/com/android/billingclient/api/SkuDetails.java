// Stand-in for Play Billing (com.android.billingclient.api): a SKU's price. The store has no products, so no
// instance ever exists.
package com.android.billingclient.api;

public abstract class SkuDetails {
    public abstract String getSku();

    public abstract String getTitle();

    public abstract String getPrice();

    public abstract long getPriceAmountMicros();

    public abstract String getPriceCurrencyCode();
}
