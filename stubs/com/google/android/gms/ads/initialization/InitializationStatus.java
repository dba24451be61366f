// Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization): adapter states by class name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
