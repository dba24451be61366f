// Stand-in for Google Mobile Ads (com.google.android.gms.ads): facts about a loaded ad (none load here).
package com.google.android.gms.ads;

import java.util.List;

public abstract class ResponseInfo {
    public abstract String getMediationAdapterClassName();

    public abstract List<AdapterResponseInfo> getAdapterResponses();
}
