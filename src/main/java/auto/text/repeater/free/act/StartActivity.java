/*
 * Runs the launch screen: a progress bar climbs to 80 over 5 s while ads and remote config load.
 * The end of that animation then chooses between showing an app-open ad, one 10 s retry, or a 300
 * ms run to 100. Reaching 100, or either ad callback, calls goToHome, which opens the home screen,
 * adds a language or subscription screen for non-VIP users, and finishes. The update listener
 * writes progress and the end listener reads it, so the value at an animation's end picks the next
 * step. onDestroy stops the retry handler and both animations.
 */
package auto.text.repeater.free.act;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import auto.text.repeater.free.MyBean.BaseModel;
import auto.text.repeater.free.MyBean.ConfigBean;
import auto.text.repeater.free.TextApp;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActStartBinding;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.GsonBuilder;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AnalyticsLogger;
import unnamed.ApiService;
import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.AnalyticsTracker;
import unnamed.StatusBarHelper;

/**
 * Serves as the callback for both app-open and interstitial ads, and each of these callbacks ends
 * in goToHome.
 */
public class StartActivity extends MyBaseActivity<ActStartBinding> implements AdManager.AppOpenCallback, AdManager.InterstitialCallback {

    /**
     * Holds the last value set by the update listener, from 0 to 100. animateTo starts each new
     * animation from it, and the end listener branches on it.
     */
    public int progress = 0;
    /**
     * Set to true only in the delayed retry, just before the app-open ad is shown there.
     */
    public boolean adPending = false;
    /**
     * Holds the running progress animation; animateTo replaces it and onDestroy cancels it.
     */
    public ValueAnimator animator;
    /** Runs the ad retry; its pending posts are removed in onDestroy. */
    public final Handler handler = new Handler();
    /** The endless icon animation, cancelled in onDestroy. */
    public AnimatorSet iconAnimator;

    public final AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // An int animator publishes its final value before onAnimationEnd, so progress equals
            // the target here: 80 after the first 5 s run, 100 after the short run.
            if (progress == 80) {
                // Show the app-open ad if it is ready, otherwise wait once more before finishing the progress.
                if (AppPreferences.getInstance().getBoolean(AppConfig.FIRST_LAUNCH_KEY, true)) {
                    if (!AppConfig.isVip) {
                        if (AdManager.getInstance(StartActivity.this).isAppOpenAdReady()) {
                            // This activity is the callback, and its onFinished goes home.
                            AdManager.getInstance(StartActivity.this).showAppOpenAd(StartActivity.this, AdPlacement.OPEN_SPLASH, StartActivity.this);
                        } else {
                            // A single 10 s (10000 ms) retry. If the ad is still not ready, the
                            // bar finishes to 100 in 300 ms instead. The handler binds to this
                            // thread's Looper.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Readiness is checked again when the delay fires, 10 s later.
                                    if (AdManager.getInstance(StartActivity.this).isAppOpenAdReady()) {
                                        adPending = true;
                                        AdManager.getInstance(StartActivity.this).showAppOpenAd(StartActivity.this, AdPlacement.OPEN_SPLASH, StartActivity.this);
                                    } else {
                                        animateTo(100, 300);
                                    }
                                }
                            }, 10000);
                        }
                    } else {
                        // VIP users skip the ad: the bar runs from 80 to 100, and the 100 branch
                        // then goes home.
                        animateTo(100, 300);
                    }
                } else {
                    // Takes the same steps as the first-launch branch above.
                    if (!AppConfig.isVip) {
                        if (AdManager.getInstance(StartActivity.this).isAppOpenAdReady()) {
                            AdManager.getInstance(StartActivity.this).showAppOpenAd(StartActivity.this, AdPlacement.OPEN_SPLASH, StartActivity.this);
                        } else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (AdManager.getInstance(StartActivity.this).isAppOpenAdReady()) {
                                        adPending = true;
                                        AdManager.getInstance(StartActivity.this).showAppOpenAd(StartActivity.this, AdPlacement.OPEN_SPLASH, StartActivity.this);
                                    } else {
                                        animateTo(100, 300);
                                    }
                                }
                            }, 10000);
                        }
                    } else {
                        animateTo(100, 300);
                    }
                }
            } else if (progress == 100) {
                // Timing for a non-VIP launch whose ad never loads: 5000 ms to 80, a 10000 ms
                // wait, then 300 ms to 100, about 15.3 s before home.
                goToHome();
            }
        }
    };

    public final ValueAnimator.AnimatorUpdateListener updateListener = animator -> updateProgress(animator);

    private void updateProgress(ValueAnimator animator) {
        // ValueAnimator.ofInt yields Integer values, so the cast unboxes an Integer.
        progress = (int) animator.getAnimatedValue();
        binding.progressBar.setProgress(progress);
    }

    @Override
    public void onResult(InterstitialAd ad) {
        // Interstitial callback, which goes home like onFinished.
        goToHome();
    }

    @Override
    public void onFinished() {
        goToHome();
    }

    @Override
    public void initViews() {
        StatusBarHelper.setTransparentStatusBar(this, 0, null);
        StatusBarHelper.setLightStatusBarMode(this);
        Intent intent = getIntent();
        // When an existing task is brought forward the intent carries this flag, and the screen
        // finishes at once, skipping analytics, ad loads and animations.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        try {
            // Defaults to now, so with no stored timestamp the span is 0. The span unit is one day
            // (TimeConstants.DAY, 86,400,000 ms). A span of 3 or more days sets FIRST_LAUNCH_KEY back
            // to true.
            long last_time = AppPreferences.getInstance().getLong(AppConfig.LAST_TIMESTAMP_KEY, System.currentTimeMillis());
            // The span is (now minus the stored time) divided by one day with integer division. A
            // stamp 4 days old gives 345,600,000 / 86,400,000 = 4 and sets the flag, while 2.9
            // days gives 2 and leaves it alone.
            long dif = TimeUtils.getTimeSpan(System.currentTimeMillis(), last_time, TimeConstants.DAY);
            if (dif >= 3) {
                AppPreferences.getInstance().putBoolean(AppConfig.FIRST_LAUNCH_KEY, true);
            }
        } catch (Exception e) {
            // Any failure leaves FIRST_LAUNCH_KEY as it was stored.
            e.printStackTrace();
        }

        AnalyticsTracker.trackLaunch();

        // The default of 0 is not today, so an install's first launch counts as a daily launch.
        if (!TimeUtils.isToday(AppPreferences.getInstance().getLong("dayTime", 0L))) {
            AnalyticsTracker.trackDailyLaunch();
        }
        // Written after the check, so later launches on the same day skip the daily event.
        AppPreferences.getInstance().putLong("dayTime", System.currentTimeMillis());
        // The call is asynchronous, so the splash does not wait for the config, and goToHome may
        // run before it arrives.
        fetchConfig();
        AnalyticsLogger.logEvent(this, "in_load_act");
        // COUNTER_KEY is reset to 0 on every launch that gets past the flag check above.
        AppPreferences.getInstance().putLong(AppConfig.COUNTER_KEY, 0L);
        AdManager.getInstance(this).loadInterstitials(AdPlacement.INSERT_AD);
        AdManager.getInstance(this).loadNativeAdA(this, AdPlacement.NATIVE_AD);
        AdManager.getInstance(this).loadNativeAdC(this, AdPlacement.NATIVE_AD_2);

        // Both branches load the app-open ad and run the bar from 0 to 80 over 5000 ms, which
        // gives the ad that long to load before the end listener checks it.
        if (AppPreferences.getInstance().getBoolean(AppConfig.FIRST_LAUNCH_KEY, true)) {
            AdManager.getInstance(this).loadAppOpenAd(AdPlacement.OPEN_SPLASH);
            animateTo(80, 5000);
        } else {
            AdManager.getInstance(this).loadAppOpenAd(AdPlacement.OPEN_SPLASH);
            animateTo(80, 5000);
        }
        startIconAnimation();

        // first_go_load is logged only once, because the key is set to false right after.
        if (AppPreferences.getInstance().getBoolean(AppConfig.FIRST_GO_KEY, true)) {
            AnalyticsLogger.logEvent(this, "first_go_load");
            AppPreferences.getInstance().putBoolean(AppConfig.FIRST_GO_KEY, false);
        }
    }

    /**
     * On first launch (flag true), home opens, then the language screen for non-VIP users.
     * Otherwise home opens, then the subscription screen for non-VIP users, and VIP users get home
     * alone. The later of two back-to-back startActivity calls lands on top, so it shows first and
     * back returns to home.
     */
    public final void goToHome() {
        if (AppPreferences.getInstance().getBoolean(AppConfig.FIRST_LAUNCH_KEY, true)) {
            startActivity(new Intent(StartActivity.this, NewHomeActivity.class));
            if (!AppConfig.isVip) {
                AnalyticsLogger.logEvent(StartActivity.this, "load_to_lang");
                startActivity(new Intent(StartActivity.this, LangActivity.class));
            }
        } else {
            startActivity(new Intent(StartActivity.this, NewHomeActivity.class));
            if (!AppConfig.isVip) {
                startActivity(new Intent(this, PaySubActivity02.class));
            }
        }
        // Removes the splash from the back stack.
        finish();
    }

    /**
     * Scales and slides the overlay together in 800 ms cycles, from -60 dp to 190 dp. Both
     * children repeat forever, so the set never ends on its own; onDestroy cancels it.
     */
    public final void startIconAnimation() {
        ObjectAnimator sAnimator = ObjectAnimator.ofFloat(binding.overlayView, "scaleX", 0.1f, 1.1f, 0.75f, 1.1f, 1f);
        sAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator tAnimator = ObjectAnimator.ofFloat(binding.overlayView, "translationX", -SizeUtils.dp2px(60), SizeUtils.dp2px(190));
        tAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        iconAnimator = set;
        set.setDuration(800);
        set.setInterpolator(new AccelerateInterpolator());
        set.play(sAnimator).with(tAnimator);
        set.start();
    }

    /**
     * Leaving the splash, by back or through goToHome, stops the retry and both animations, so
     * none of them goes home afterwards or keeps this screen's views.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (animator != null) {
            // Listeners are removed first because cancel() also delivers onAnimationEnd, which at
            // progress 100 would call goToHome on a destroyed screen.
            animator.removeAllListeners();
            animator.cancel();
        }
        if (iconAnimator != null) iconAnimator.cancel();
        super.onDestroy();
    }

    /**
     * Animates linearly from the current progress to target. Example: animateTo(100, 300) at
     * progress 80 moves through 20 steps in 300 ms.
     */
    public final void animateTo(int target, long duration) {
        if (animator != null) {
            // Removing the listeners before cancel keeps the old animator's end callback from
            // running the 80 or 100 branch for an animation that was replaced.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(progress, target);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(updateListener);
        animator.addListener(animatorListener);
        animator.setDuration(duration);
        animator.start();
    }


    public static void fetchConfig() {
        // A new Retrofit client is built on every call, and setLenient lets Gson accept loosely
        // formed JSON.
        ApiService apiService = new Retrofit.Builder()
                .client(TextApp.okHttpClient)
                // The setting config.base.url points this at a stand-in server (see the README's start command).
                .baseUrl(System.getProperty("config.base.url", "https://config.example/"))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build().create(ApiService.class);
        // The query parameters are pid and the app's version code as a string.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pid", "89");
        params.put("version", String.valueOf(AppUtils.getAppVersionCode()));
        apiService.getConfig(params).enqueue(new Callback<BaseModel<ConfigBean>>() {
            @Override
            public void onResponse(Call<BaseModel<ConfigBean>> call, Response<BaseModel<ConfigBean>> response) {
                // Only 2xx responses are read. A null body or null data throws inside the try, and
                // AppConfig keeps its earlier values.
                if (response.isSuccessful()) {
                    try {
                        AppConfig.configTime = response.body().getData().getTime();
                        AppConfig.configIndex = response.body().getData().isIndex();
                        AppConfig.configClearance = response.body().getData().isClearance();
                        AppConfig.configExit = response.body().getData().isExit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // A network failure leaves AppConfig unchanged.
            @Override
            public void onFailure(Call<BaseModel<ConfigBean>> call, Throwable t) {
            }
        });
    }
}
