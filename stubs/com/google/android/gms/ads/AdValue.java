// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the revenue of an impression (none happen here).
package com.google.android.gms.ads;

public abstract class AdValue {
    public abstract long getValueMicros();

    public abstract int getPrecisionType();

    public abstract String getCurrencyCode();
}
