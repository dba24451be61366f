// Stand-in for Google Mobile Ads (com.google.android.gms.ads): why a load failed (here always code 3, "No fill").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
