/*
 * Each constant ties a key string, an ad unit id and a type number together, and findByKey maps a
 * stored key back to its constant.
 */
package unnamed;

/**
 * Ad slots with their AdMob units (Google's public test units). Type 0 banner, 1 native,
 * 2 interstitial, 3 app open. An interstitial that fails to load falls back to key_1, then key_2.
 */
public enum AdPlacement {
    OPEN_SPLASH("open_splash", "ca-app-pub-3940256099942544/9257395921", 3),
    INSERT_AD("insert_ad", "ca-app-pub-3940256099942544/1033173712", 2),
    /**
     * The fallback slots reuse INSERT_AD's unit id but carry their own keys, so they can be told
     * apart.
     */
    INSERT_AD_1("insert_ad_1", "ca-app-pub-3940256099942544/1033173712", 2),
    INSERT_AD_2("insert_ad_2", "ca-app-pub-3940256099942544/1033173712", 2),
    BANNER_AD("banner_ad", "ca-app-pub-3940256099942544/6300978111", 0),
    BANNER_AD_2("banner_ad_2", "ca-app-pub-3940256099942544/9214589741", 0),
    NATIVE_AD("native_ad", "ca-app-pub-3940256099942544/2247696110", 1),
    NATIVE_AD_2("native_ad_2", "ca-app-pub-3940256099942544/2247696110", 1),
    NATIVE_AD_4("native_ad_4", "ca-app-pub-3940256099942544/2247696110", 1);

    private final String key;
    private final String adUnitId;
    private final int type;

    AdPlacement(String key, String adUnitId, int type) {
        this.key = key;
        this.adUnitId = adUnitId;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getType() {
        return type;
    }

    public static AdPlacement findByKey(String key) {
        // Linear scan over values(). Keys are unique, so the first match is the only one. An
        // unknown key, or null, matches nothing and yields null, so callers must check the result.
        for (AdPlacement p : values()) {
            if (p.key.equals(key)) return p;
        }
        return null;
    }
}
