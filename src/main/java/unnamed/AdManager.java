/*
 * Manages the app's Google Mobile Ads native, app open, interstitial and banner ads through one
 * shared instance. Loaded ads are cached in fields or a key-based map and shown on request later,
 * so callers load before they show. Showing is gated by the VIP flag, a click cap of five that is
 * persisted and reset after twelve hours, and an optional limiter. Failed interstitial loads fall
 * back to placements whose keys end in _1 and _2. Load latency and paid-event revenue are reported
 * to analytics.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import auto.text.repeater.free.TextApp;
import auto.text.repeater.free.myAdmob.myCustomAdView.MyAdmobNativeAdView02;
import auto.text.repeater.free.myAdmob.myCustomAdView.MyAdmobNativeAdView05;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Its state lives in plain mutable fields that the SDK's load, click and full-screen callbacks
 * read and write, so the order in which those callbacks fire decides what the show methods see.
 */
public class AdManager {

    private static final String TAG = "kr";
    /**
     * Holds the application context, not the caller's, so the long-lived singleton never keeps a
     * reference to an activity.
     */
    private final Context appContext;
    private static AdManager instance;
    /**
     * Used by loadNativeAdIntoView02 and loadNativeAdIntoView05 in place of the placement's unit
     * once five clicks are recorded. It is public and not final, so any code can reassign it.
     */
    public static String TEST_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110"; //Test Ad Native

    /**
     * Native ad slots, filled by the matching setNativeAd method when a load succeeds and read by
     * showCachedNativeAd and the getters. Each new load overwrites the ad already in its slot.
     */
    private NativeAd nativeAdD;
    private NativeAd nativeAdC;
    private NativeAd nativeAdB;
    private NativeAd nativeAdA;
    /**
     * Loaded interstitials keyed by AdPlacement key. An entry is added on load, removed when that
     * key fails to load or its ad is dismissed, and looked up under a base key plus its _1 and _2
     * variants.
     */
    private final HashMap<String, InterstitialAd> interstitialAds = new HashMap<>();
    /**
     * One default request built in the constructor and reused by the native and app open loads.
     * Interstitial and banner loads build their own.
     */
    private final AdRequest adRequest;

    // Analytics
    private FirebaseAnalytics analytics;

    /**
     * Null means no app open ad is cached. It is set when a load succeeds and cleared when the ad
     * is dismissed.
     */
    private AppOpenAd appOpenAd = null;
    // Keep track of whether the app open ad is currently showing
    private boolean appOpenShowing = false;
    /**
     * A null limiter adds no limit of its own; isAdAllowed then depends only on the click count.
     */
    private AdLimiter adLimiter;
    /**
     * Shared by app open and interstitial ads: set true when either reports it is showing and
     * false when it is dismissed.
     */
    private boolean fullScreenShowing = false;
    // Track how many times ads (banner, native, interstitial) have been clicked
    private int adClickCount;
    // Storage for persisting click count and last reset time
    private AdPreferences adStorage;

    /**
     * Caches the ad in slot C and registers a paid-event listener that reports revenue tagged
     * "NativeAd" with the mediation adapter's class name. The try block keeps a listener failure
     * from escaping into the SDK's load callback.
     */
    private void setNativeAdC(NativeAd nativeAd) {
        this.nativeAdC = nativeAd;
        Log.d(TAG, "NativeAd impression: " + nativeAd);

        try {
            nativeAd.setOnPaidEventListener(adValue -> {
                if (nativeAd != null && nativeAd.getResponseInfo() != null) {
                    logAdRevenue(adValue, "NativeAd", nativeAd.getResponseInfo().getMediationAdapterClassName());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as setNativeAdC, for slot B.
     */
    private void setNativeAdB(NativeAd nativeAd) {
        this.nativeAdB = nativeAd;
        Log.d(TAG, "NativeAd impression: " + nativeAd);

        try {
            nativeAd.setOnPaidEventListener(adValue -> {
                if (nativeAd != null && nativeAd.getResponseInfo() != null) {
                    logAdRevenue(adValue, "NativeAd", nativeAd.getResponseInfo().getMediationAdapterClassName());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as setNativeAdC, for slot A.
     */
    private void setNativeAdA(NativeAd nativeAd) {
        this.nativeAdA = nativeAd;
        Log.d(TAG, "NativeAd impression: " + nativeAd);

        try {
            nativeAd.setOnPaidEventListener(adValue -> {
                if (nativeAd != null && nativeAd.getResponseInfo() != null) {
                    logAdRevenue(adValue, "NativeAd", nativeAd.getResponseInfo().getMediationAdapterClassName());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds a freshly loaded ad straight into the given view instead of caching it in a slot, and
     * adds the same revenue reporting as the slot setters.
     */
    private void bindNativeAdView02(MyAdmobNativeAdView02 view, NativeAd nativeAd) {
        view.setAdmobNativeAd(nativeAd);
        Log.d(TAG, "NativeAd impression: " + nativeAd);

        try {
            nativeAd.setOnPaidEventListener(adValue -> {
                if (nativeAd != null && nativeAd.getResponseInfo() != null) {
                    logAdRevenue(adValue, "NativeAd", nativeAd.getResponseInfo().getMediationAdapterClassName());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The View05 counterpart of bindNativeAdView02.
     */
    private void bindNativeAdView05(MyAdmobNativeAdView05 view, NativeAd nativeAd) {
        view.setAdmobNativeAd(nativeAd);
        Log.d(TAG, "NativeAd impression: " + nativeAd);

        try {
            nativeAd.setOnPaidEventListener(adValue -> {
                if (nativeAd != null && nativeAd.getResponseInfo() != null) {
                    logAdRevenue(adValue, "NativeAd", nativeAd.getResponseInfo().getMediationAdapterClassName());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once when the app open flow ends, whether the ad is dismissed or fails to show.
     * showAppOpenAd does not call it when it returns early because no ad is ready.
     */
    public interface AppOpenCallback {
        void onFinished();
    }

    /**
     * Receives null when an interstitial is suppressed (VIP or the minimum interval) and the shown
     * ad after it is dismissed.
     */
    public interface InterstitialCallback {
        void onResult(InterstitialAd ad);
    }


    public boolean isFullScreenShowing() {
        return fullScreenShowing;
    }
    /**
     * Starts the SDK, builds the shared request and restores the click count from storage, then
     * applies the twelve-hour reset. The count and reset time live in AdPreferences, so the cap
     * carries over between launches.
     */
    public AdManager(Context context) {
        appContext = context.getApplicationContext();

        try {
            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(appContext, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                    Map<String, AdapterStatus> map = initializationStatus.getAdapterStatusMap();
                    for (String adapterClass : map.keySet()) {
                        AdapterStatus status = map.get(adapterClass);

                        String.format(
                                "Adapter name: %s, Description: %s, Latency: %d",
                                adapterClass,
                                status.getDescription(),
                                status.getLatency());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Built after the SDK initialization call. MobileAds.initialize runs asynchronously, so
        // this does not wait for the adapters to be ready.
        adRequest = new AdRequest.Builder().build();

        // Initialize storage
        adStorage = AdPreferences.getInstance(context);
        // Starts from the persisted count, so clicks made before the app was closed still count
        // toward the cap of five.
        adClickCount = adStorage.getAdClickCount();

        //Initialize the reset time
        long lastResetTime = adStorage.getLastResetTime();
        Log.d(TAG, "Ad Click Count: " + adClickCount);
        long currentTime = System.currentTimeMillis();
        // A stored reset time of zero is treated as never set. The window then starts now and the
        // count is left unchanged.
        if (lastResetTime == 0) {
            // if lastResetTime is initial, set the current time
            adStorage.setLastResetTime(currentTime);
        } else {
            // it's been 12 hours since the last reset, reset the click count and update the reset time
            if (currentTime - lastResetTime > 12 * 60 * 60 * 1000) {
                adStorage.setLastResetTime(System.currentTimeMillis());
                adClickCount = 0;
                adStorage.setAdClickCount(0);
            }
        }
    }

    /**
     * Creates the instance on the first call. The context passed on later calls is ignored.
     */
    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }

        return instance;
    }

    /**
     * Returns false at five or more clicks. Otherwise ads are allowed, unless a limiter is set and
     * says no.
     */
    private boolean isAdAllowed() {
        if (adClickCount >= 5) {
            return false;
        }

        return adLimiter == null || adLimiter.canShow();
    }

    /***
     * NATIVE ADS
     */

    public void showCachedNativeAdC(MyAdmobNativeAdView05 adView) {
        // Checks VIP and the click cap at display time, not only at load time. The view is left
        // untouched when either check fails or slot C is empty.
        if (AppConfig.isVip) {
            return;
        }

        if (!isAdAllowed()) {
            return;
        }

        if (nativeAdC != null) {
            adView.setAdmobNativeAd(nativeAdC);
        }

    }

    /**
     * Binds slot D under the same VIP and click-cap checks.
     */
    public void showCachedNativeAdD(MyAdmobNativeAdView05 adView) {
        if (AppConfig.isVip) {
            return;
        }

        if (!isAdAllowed()) {
            return;
        }

        if (nativeAdD != null) {
            adView.setAdmobNativeAd(nativeAdD);
        }
    }

    /**
     * Binds slot A into the View02 layout under the same VIP and click-cap checks.
     */
    public void showCachedNativeAdA(MyAdmobNativeAdView02 adView){
        if (AppConfig.isVip) {
            return;
        }

        if (!isAdAllowed()) {
            return;
        }

        if (nativeAdA != null) {
            adView.setAdmobNativeAd(nativeAdA);
        }
    }

    public NativeAd getNativeAdD() {
        return nativeAdD;
    }

    public NativeAd getNativeAdC() {
        return nativeAdC;
    }
    public NativeAd getNativeAdB() {
        return nativeAdB;
    }
    public NativeAd getNativeAdA() {
        return nativeAdA;
    }

    /**
     * Requests an ad for slot C. It does nothing for VIP users or when isAdAllowed says no, so no
     * request goes out once the cap is reached.
     */
    public void loadNativeAdC(Activity activity, AdPlacement adPlacement) {
        if (AppConfig.isVip) {
            return;
        }

        if (!isAdAllowed()) {
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(activity, adPlacement.getAdUnitId());
        // Every successful load replaces whatever slot C held before.
        builder.forNativeAd(this::setNativeAdC);
        builder.withAdListener(new AdListener(){
            @SuppressLint("LongLogTag")
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "Native Ad Failed To Load：" + loadAdError);
                // A failed native load is passed to loadNextInterstitialOf. That method loads only
                // placements of type 2, so for other placement types the failure ends here.
                loadNextInterstitialOf(adPlacement);
            }

            @Override
            public void onAdImpression() {
                Log.d(TAG, "NativeAd impression: " + adPlacement.getKey());
            }

            @Override
            public void onAdClicked() {
                // Each click is counted and saved at once, so the cap survives a restart. The
                // fifth click makes isAdAllowed return false for all gated formats.
                adClickCount++;
                adStorage.setAdClickCount(adClickCount);
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Same as loadNativeAdC, but fills slot B.
     */
    public void loadNativeAdB(Activity activity, AdPlacement adPlacement) {
        if (AppConfig.isVip) {
            return;
        }

        if (!isAdAllowed()) {
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(activity, adPlacement.getAdUnitId());
        builder.forNativeAd(this::setNativeAdB);
        builder.withAdListener(new AdListener(){
            @SuppressLint("LongLogTag")
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "Native Ad Failed To Load：" + loadAdError);
                loadNextInterstitialOf(adPlacement);
            }

            @Override
            public void onAdImpression() {
                Log.d(TAG, "NativeAd impression: " + adPlacement.getKey());
            }

            @Override
            public void onAdClicked() {
                adClickCount++;
                adStorage.setAdClickCount(adClickCount);
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Same as loadNativeAdC, but fills slot A.
     */
    public void loadNativeAdA(Activity activity, AdPlacement adPlacement) {
        if (AppConfig.isVip) {
            return;
        }

        if (!isAdAllowed()) {
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(activity, adPlacement.getAdUnitId());
        builder.forNativeAd(this::setNativeAdA);
        builder.withAdListener(new AdListener(){
            @SuppressLint("LongLogTag")
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "Native Ad Failed To Load：" + loadAdError);
                loadNextInterstitialOf(adPlacement);
            }

            @Override
            public void onAdImpression() {
                Log.d(TAG, "NativeAd impression: " + adPlacement.getKey());
            }

            @Override
            public void onAdClicked() {
                adClickCount++;
                adStorage.setAdClickCount(adClickCount);
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Loads a new ad into the given View02 on every call. The result is not kept in a slot, so it
     * cannot be shown again through showCachedNativeAdA.
     */
    public void loadNativeAdIntoView02(Activity activity, AdPlacement adPlacement, MyAdmobNativeAdView02 myAdmobNativeAdView) {
        AdLoader.Builder builder;

        // At five or more recorded clicks the real unit is swapped for the test unit rather than
        // skipped, so the view still gets filled. These two loaders do not check AppConfig.isVip.
        if (adClickCount >= 5) { // too many clicks: use the test ad unit
            builder = new AdLoader.Builder(activity, TEST_AD_UNIT_ID);
            AnalyticsLogger.logEvent(appContext, "show_test_ad");
        } else { //normal ad
            builder = new AdLoader.Builder(activity, adPlacement.getAdUnitId());
        }

        builder.forNativeAd(nativeAd -> bindNativeAdView02(myAdmobNativeAdView, nativeAd));
        builder.withAdListener(new AdListener(){
            @SuppressLint("LongLogTag")
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "Native Ad Failed To Load：" + loadAdError);
                loadNextInterstitialOf(adPlacement);
            }

            @Override
            public void onAdImpression() {
                Log.d(TAG, "NativeAd impression: " + adPlacement.getKey());
            }

            @Override
            public void onAdClicked() {
                adClickCount++;
                adStorage.setAdClickCount(adClickCount);
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(adRequest);
    }

    /**
     * The View05 counterpart of loadNativeAdIntoView02, with the same test-unit switch at five
     * clicks.
     */
    public void loadNativeAdIntoView05(Activity activity, AdPlacement adPlacement, MyAdmobNativeAdView05 myAdmobNativeAdView) {
        AdLoader.Builder builder;

        // Uses the same threshold as isAdAllowed, and logs "show_test_ad" each time the test unit
        // is used.
        if (adClickCount >= 5) { // too many clicks: use the test ad unit
            builder = new AdLoader.Builder(activity, TEST_AD_UNIT_ID);
            AnalyticsLogger.logEvent(appContext, "show_test_ad");
        } else { //normal ad
            builder = new AdLoader.Builder(activity, adPlacement.getAdUnitId());
        }

        builder.forNativeAd(nativeAd -> bindNativeAdView05(myAdmobNativeAdView, nativeAd));
        builder.withAdListener(new AdListener(){
            @SuppressLint("LongLogTag")
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "Native Ad Failed To Load：" + loadAdError);
                loadNextInterstitialOf(adPlacement);
            }

            @Override
            public void onAdImpression() {
                Log.d(TAG, "NativeAd impression: " + adPlacement.getKey());
            }

            @Override
            public void onAdClicked() {
                adClickCount++;
                adStorage.setAdClickCount(adClickCount);
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(adRequest);
    }
    /***
     *  APP OPEN ADS
     */
    public void loadAppOpenAd(AdPlacement adPlacement) {
        // Skips the request only when an ad is cached and ads are allowed. Once the cap is
        // reached, isAppOpenAdReady is false, so a new request goes out and its result replaces
        // any cached ad.
        if (isAppOpenAdReady()) {
            return;
        }

        AnalyticsLogger.logEvent(appContext, "req_open_ad");

        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        Log.d(TAG, "Ad was loaded.");
                        // The newest loaded ad overwrites the field. The paid listener below reads
                        // the field when the event fires, not the ad captured here.
                        appOpenAd = ad;

                        AnalyticsLogger.logEvent(appContext, "req_open_ad_success");

                        // Only the first adapter response's latency is reported, bucketed by
                        // reportLoadTime under the "open" type.
                        if (appOpenAd.getResponseInfo().getAdapterResponses().size() > 0) {
                            reportLoadTime("open", appOpenAd.getResponseInfo().getAdapterResponses().get(0).getLatencyMillis());
                        }

                        try {
                            appOpenAd.setOnPaidEventListener(adValue -> {
                                if (appOpenAd != null && appOpenAd.getResponseInfo() != null) {
                                    logAdRevenue(adValue, "OpenAd", appOpenAd.getResponseInfo().getMediationAdapterClassName());
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.
                        Log.d(TAG, "Ad onAppOpenAdFailedToLoad, message: " + loadAdError.getMessage());

                        // A failed load leaves appOpenAd as it was; nothing retries here.
                        AnalyticsLogger.logEvent(appContext, "req_open_ad_fail");
                    }
                };

        // Request an app open ad for the app open ad unit.
        AppOpenAd.load(
                appContext,
                adPlacement.getAdUnitId(),
                adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    /**
     * Needs a cached ad that is allowed. Otherwise it triggers a load and returns without calling
     * the callback, so callers must not wait on the callback to continue.
     */
    public void showAppOpenAd(Activity activity, AdPlacement adPlacement, AppOpenCallback callback) {
        // If the app open ad is already showing, do not show the ad again.
        if (appOpenShowing) {
            // While an app open ad is on screen, a second call only asks for another load.
            loadAppOpenAd(adPlacement);
            return;
        }

        if (!isAppOpenAdReady()) {
            loadAppOpenAd(adPlacement);
            return;
        }

        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the field before calling loadAppOpenAd matters: that method
                        // returns early while an allowed ad is cached, so the new request only
                        // goes out once the field is null.
                        appOpenAd = null;
                        appOpenShowing = false;
                        fullScreenShowing = false;

                        loadAppOpenAd(adPlacement);

                        if (callback != null)
                            callback.onFinished();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // On a show failure only the callback runs. The showing flags were never
                        // set, because they change only in onAdShowedFullScreenContent.
                        super.onAdFailedToShowFullScreenContent(adError);
                        if (callback != null)
                            callback.onFinished();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Both flags are set only once the SDK confirms the ad is visible, so
                        // isFullScreenShowing stays false during the time between show() and
                        // display.
                        appOpenShowing = true;
                        fullScreenShowing = true;

                        AnalyticsLogger.logEvent(appContext, "req_open_ad_show");
                    }
                });
        appOpenAd.show(activity);
    }

    /**
     * True only when ads are allowed (click cap and limiter) and an app open ad is cached.
     */
    public boolean isAppOpenAdReady() {
        boolean isReady = true;

        if (!isAdAllowed()) {
            isReady = false;
        }

        return isReady && appOpenAd != null;
    }

    /***
     *  INTERSTITIAL ADS
     * @param adPlacements
     */

    public void loadInterstitials(AdPlacement... adPlacements) {

        // The click cap stops the whole batch. A null or empty argument is a no-op, and otherwise
        // each placement gets its own independent request.
        if (!isAdAllowed()) {
            return;
        }

        if (adPlacements == null || adPlacements.length == 0) {
            return;
        }

        for (AdPlacement p : adPlacements) {
            loadInterstitial(p);
        }
    }

    private void loadInterstitial(AdPlacement adPlacement) {
        // Builds a fresh request each time. Success stores the ad under the placement's key,
        // overwriting any earlier one, and failure moves on to the next fallback key.
        AnalyticsLogger.logEvent(appContext, "req_insert_ad");

        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(appContext, adPlacement.getAdUnitId(), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                // The map key is the placement key, so findCachedInterstitial and the dismissal
                // handler must use the same key to find or drop this ad.
                interstitialAds.put(adPlacement.getKey(), ad);

                Log.d(TAG, "Interstitial on Load: " + adPlacement.getKey());

                AnalyticsLogger.logEvent(appContext, "req_insert_ad_success");

                // Reports the first adapter's latency under the "insert" type.
                if (ad.getResponseInfo().getAdapterResponses().size() > 0) {
                    reportLoadTime("insert", ad.getResponseInfo().getAdapterResponses().get(0).getLatencyMillis());
                }

                ad.setOnPaidEventListener(adValue -> {
                    try {
                        if (ad != null && ad.getResponseInfo() != null) {
                            logAdRevenue(adValue, "InterstitialAd", ad.getResponseInfo().getMediationAdapterClassName());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Drops any ad stored earlier under this key, so a failed reload leaves no entry
                // for that key.
                interstitialAds.remove(adPlacement.getKey());

                // Chains to the next fallback. For example, a failure on "inter" tries "inter_1",
                // and a failure there tries "inter_2".
                loadNextInterstitialOf(adPlacement);

                Log.d(TAG, "Interstitial Failed To Load, ad key: " + adPlacement.getKey() + ", message: " + loadAdError.getMessage());

                AnalyticsLogger.logEvent(appContext, "req_insert_ad_fail");
            }
        });
    }

    /**
     * Works out the next fallback key from the last character. For "inter", the last char is not a
     * digit, so the base is "inter_" and the number 1 gives "inter_1". For "inter_1", the base is
     * "inter_" and the number 2 gives "inter_2". The key must not be empty, or substring throws.
     */
    private void loadNextInterstitialOf(AdPlacement p) {
        String key = p.getKey();
        String baseKey = "";
        int lastNumber = 0;
        String suffix = key.substring(key.length() - 1);
        if (TextUtils.isDigitsOnly(suffix)) {
            lastNumber = Integer.parseInt(suffix);
            baseKey = key.substring(0, key.length() - 1);
        } else {
            baseKey = key + "_";
        }

        lastNumber++;
        // Any result above 2 stops the chain, so "inter_2" has no successor, and neither does a
        // key ending in 3 through 9.
        if (lastNumber > 2)
            return;

        key = baseKey + lastNumber;

        // A key with no matching placement also ends the chain quietly.
        AdPlacement next = AdPlacement.findByKey(key);
        if (next == null) {
            return;
        }

        // type 2: interstitial placement
        if (p.getType() == 2) {
            loadInterstitial(next);
        }
    }

    /**
     * Runs after an interstitial is dismissed. If the key ends in a digit, it strips the last two
     * characters (so "inter_1" becomes "inter") and looks that key up, doing nothing when no
     * placement is found. When the placement is type 2, it then loads the given placement again
     * under its own key.
     */
    private void reloadInterstitialOf(AdPlacement p) {
        String key = p.getKey();
        String suffix = key.substring(key.length() - 1);
        AdPlacement basePlacement = p;
        if (TextUtils.isDigitsOnly(suffix)) {
            key = key.substring(0, key.length() - 2);
            basePlacement = AdPlacement.findByKey(key);
        }

        if (basePlacement == null) {
            return;
        }

        // type 2: interstitial placement
        if (p.getType() == 2) {
            loadInterstitial(p);
        }
    }

    /**
     * Finds a ready interstitial for the placement or one of its fallbacks. It returns null when
     * ads are not allowed, the placement is null, nothing is cached, or the matching key has no
     * placement. The ad stays in the map until it is dismissed.
     */
    @Nullable
    public AdItem findCachedInterstitial(AdPlacement p) {
        if (!isAdAllowed()) {
            return null;
        }

        if (p == null) {
            return null;
        }

        AdPlacement targetAd = null;
        InterstitialAd ad = null;
        String key = p.getKey();
        // Probes in order: the key itself, then key_1, then key_2. For "inter" that is "inter",
        // "inter_1" and "inter_2", and the first cached ad wins.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                ad = interstitialAds.get(key);
                targetAd = AdPlacement.findByKey(key);
            } else {
                ad = interstitialAds.get(key + "_" + i);
                targetAd = AdPlacement.findByKey(key + "_" + i);
            }

            if (ad != null)
                break;
        }

        if (ad != null && targetAd != null) {
            Log.d(TAG, "Get Interstitial: " + targetAd.getKey());
            return new AdItem(ad, targetAd);
        }

        return null;
    }

    /**
     * Expects an item from findCachedInterstitial. A null item returns at once without calling the
     * callback, while the VIP and interval checks report back through onResult(null).
     */
    public void showInterstitial(Activity activity, AdItem interstitial, @Nullable InterstitialCallback callback) {
        if (interstitial == null) {
            return;
        }

        if (AppConfig.isVip) {
            if (callback != null) {
                callback.onResult(null);
            }

            return;
        }

        // The first three shows counted in AppConfig go out freely. After that, the time since the
        // last dismissal must reach minIntervalSeconds: with a minimum of 60, a dismissal 45
        // seconds ago suppresses the ad. A stored time of zero or less skips the check.
        if (AppConfig.interstitialShowCount >= 3 /*then check and enforce interval between interstitial*/) {
            long now = System.currentTimeMillis();
            long lastInterstitialTime = AppPreferences.getInstance().getLong(AppConfig.lastInterstitialTimeKey);
            if (lastInterstitialTime > 0) {
                // calculate the time elapsed since the last interstitial
                long timeDiff = TimeUtils.getTimeSpan(now, lastInterstitialTime, TimeConstants.SEC);
                Log.e(TAG, timeDiff + "");
                if (timeDiff < AppConfig.minIntervalSeconds) {
                    if (callback != null) {
                        callback.onResult(null);
                    }

                    return;
                }
            }
        }

        InterstitialAd ad = interstitial.getInterstitialAd();
        AdPlacement targetAd = interstitial.getPlacement();

        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                adClickCount++;
                adStorage.setAdClickCount(adClickCount);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Removes the entry under the shown placement's own key, which may be a fallback
                // such as "inter_1", then asks reloadInterstitialOf to refill it.
                interstitialAds.remove(targetAd.getKey());

                reloadInterstitialOf(targetAd);

                if (callback != null) {
                    callback.onResult(ad);
                }

                fullScreenShowing = false;

                // "record/save" the record of last interstitial time
                AppPreferences.getInstance().putLong(AppConfig.lastInterstitialTimeKey, System.currentTimeMillis());
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();

                fullScreenShowing = true;

                // The count rises when the ad actually appears, not when it is requested, so
                // suppressed or failed shows do not move the interval rule closer.
                AppConfig.interstitialShowCount++;

                AnalyticsLogger.logEvent(appContext, "req_insert_ad_show");
            }
        });

        // The callback must be attached before show(), or the dismissal cleanup and callback would
        // never run.
        ad.show(activity);
    }

    /***
     *  BANNER ADS
     */
    public AdSize getBannerAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        // The SDK takes the width in dp, not pixels.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and drops the fraction: 1080 px at density 2.625 gives 411.43, so
        // 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Adds the view to the container before the load completes, replacing any earlier content, so
     * the space is taken even if no ad arrives. This path checks VIP only; it does not consult
     * isAdAllowed or count clicks.
     */
    public void loadBannerAd(Activity activity, FrameLayout container) {
        if (AppConfig.isVip) {
            return;
        }

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = new AdView(activity);
            adView.setOnPaidEventListener(adValue -> {
                if (adView != null && adView.getResponseInfo() != null) {
                    logAdRevenue(adValue, "BannerAd", adView.getResponseInfo().getMediationAdapterClassName());
                }
            });
            adView.setAdSize(getBannerAdSize(activity));
            // This method uses BANNER_AD_2, while loadInlineBannerAd uses BANNER_AD.
            adView.setAdUnitId(AdPlacement.BANNER_AD_2.getAdUnitId());
            adView.loadAd(adRequest);

            // Clearing first keeps repeated calls from stacking banners in the same container.
            container.removeAllViews();
            container.addView(adView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike loadBannerAd, the container changes only when a load succeeds, so a failed load
     * leaves the existing content in place.
     */
    public void loadInlineBannerAd(final Activity activity, FrameLayout container) {
        if (AppConfig.isVip) {
            return;
        }

        try {
            // An inline adaptive size 300 dp wide with a maximum height of 250 dp.
            AdSize adSize = AdSize.getInlineAdaptiveBannerAdSize(300, 250);
            final AdView adView = new AdView(activity);
            adView.setOnPaidEventListener(adValue -> {
                if (adView != null && adView.getResponseInfo() != null) {
                    logAdRevenue(adValue, "BannerAd", adView.getResponseInfo().getMediationAdapterClassName());
                }
            });
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // replace the view with a new one that holds the bigger ad.

                    container.removeAllViews();
                    // Runs on every successful load of this view, and each time swaps the
                    // container's content for this view.
                    container.addView(adView);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdClosed() {

                }
            });

            adView.setAdUnitId(AdPlacement.BANNER_AD.getAdUnitId());
            adView.setAdSize(adSize);
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Log Time Value
    private void reportLoadTime(String adType, long l) {
        // Buckets latency into one-second steps and logs one event per load. Exactly 1000 ms or
        // less (including zero) gives "_s_1", 2500 ms gives "_s_3", and anything over 11000 ms
        // gives "_s_12".
        if (l <= 1000) {
            AnalyticsLogger.logEvent(appContext, "res_" + adType + "_s_1");
        } else if (l <= 2000) {
            AnalyticsLogger.logEvent(appContext, "res_" + adType + "_s_2");
        } else if (l <= 3000) {
            AnalyticsLogger.logEvent(appContext, "res_" + adType + "_s_3");
        } else if (l <= 4000) {
            AnalyticsLogger.logEvent(appContext, "res_" + adType + "_s_4");
        } else if (l <= 5000) {
            AnalyticsLogger.logEvent(appContext, "res_" + adType + "_s_5");
        } else if (l <= 6000) {
            AnalyticsLogger.logEvent(appContext, "res_" + adType + "_s_6");
        }else if (l <= 7000) {
            AnalyticsLogger.logEvent(appContext, "res_" + adType + "_s_7");
        } else if (l <= 8000) {
            AnalyticsLogger.logEvent(appContext, "res_" + adType + "_s_8");
        } else if (l <= 9000) {
            AnalyticsLogger.logEvent(appContext, "res_" + adType + "_s_9");
        } else if (l <= 10000) {
            AnalyticsLogger.logEvent(appContext, "res_" + adType + "_s_10");
        } else if (l <= 11000) {
            AnalyticsLogger.logEvent(appContext, "res_" + adType + "_s_11");
        } else {
            AnalyticsLogger.logEvent(appContext, "res_" + adType + "_s_12");
        }
    }
    /**
     * Sends one analytics event per paid impression. Exceptions are caught, so a reporting failure
     * never breaks the ad callback that called this.
     */
    public void logAdRevenue(AdValue adValue, String adFormat, String adNetwork) {
        try {
            // The analytics instance is created on first use from the app-wide context and then
            // reused.
            if (analytics == null) {
                analytics = FirebaseAnalytics.getInstance(TextApp.getAppContext());

            }
            Bundle adRevenueData = new Bundle();
            adRevenueData.putString("ad_platform", "AdMob");
            adRevenueData.putString("ad_format", adFormat);
            adRevenueData.putString("adNetwork", adNetwork);
            // Converts micros to currency units: 25,000 micros becomes 0.025.
            adRevenueData.putDouble("value", adValue.getValueMicros() / 1000000.0);

            // The precision type is sent as its integer code in string form.
            adRevenueData.putString("precisionType", String.valueOf(adValue.getPrecisionType()));
            adRevenueData.putString("currency", adValue.getCurrencyCode());
            analytics.logEvent("Ad_Impression_Revenue_Text", adRevenueData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
