// Stand-in for Google Mobile Ads (com.google.android.gms.ads): told the revenue of a shown ad.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
