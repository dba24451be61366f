/*
 * Immutable pair handed from AdManager's cache to showInterstitial; both fields are final, set
 * once in the constructor, and only read through getters.
 */
package unnamed;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * A cached interstitial and the placement it was loaded for.
 */
public class AdItem {

    private final InterstitialAd interstitialAd;
    private final AdPlacement placement;

    public AdItem(InterstitialAd interstitialAd, AdPlacement placement) {
        this.interstitialAd = interstitialAd;
        this.placement = placement;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public AdPlacement getPlacement() {
        return placement;
    }
}
