// Stand-in for Google Mobile Ads (com.google.android.gms.ads): one mediation adapter's answer (none load here).
package com.google.android.gms.ads;

public abstract class AdapterResponseInfo {
    public abstract long getLatencyMillis();
}
