/*
 * Screen that reverses typed text. The generate button hides the keyboard and passes the input to
 * startReverse. startReverse reverses it off the main thread, then writes the result and its byte
 * size back to the views. Copy and share act on the shown result only when it is non-empty. A
 * banner is loaded for non-Pro users, and EventBus config events toggle its visibility;
 * registration happens in initViews and unregistration in onDestroy. Back, from the key or the
 * system, may first show a cached interstitial and then finishes the screen in the ad callback.
 */
package auto.text.repeater.free.act;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActivityFlipTextBinding;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.ConfigChangeEvent;
import unnamed.ShareHelper;

public class FlipTextActivity extends MyBaseActivity<ActivityFlipTextBinding> {
    @Override
    public void onBackPressedSupport() {
        // With a cached INSERT_AD interstitial, finishing waits for the ad callback, and the early
        // return skips super. With none, the screen finishes at once and the base back handling
        // still runs.
        AdItem cachedInterstitial = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
        if (cachedInterstitial != null) {
            AdManager.getInstance(this).showInterstitial(this, cachedInterstitial, new AdManager.InterstitialCallback() {
                @Override
                public void onResult(InterstitialAd interstitialAd) {
                    FlipTextActivity.this.finish();
                }
            });
            return;
        }
        finish();
        super.onBackPressedSupport();
    }

    @Override
    public void initViews() {
        // This is paired with unregister in onDestroy, and onEvent is never delivered without it.
        // EventBus rejects a second register of the same subscriber, so initViews must run once
        // per instance.
        EventBus.getDefault().register(this);
        setSupportActionBar(binding.mToolbar);
        // Pro users never load the banner. onEvent toggles visibility later if the
        // Pro state changes.
        if (!AppConfig.isVip) {
            AdManager.getInstance(this).loadInlineBannerAd(this, binding.flBannerAds);
        } else {
            binding.flBannerAds.setVisibility(View.GONE);
        }
        // createFromAsset throws if the font is missing from assets, so this path must match the
        // packaged file.
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/song_font.otf");
        binding.tvText.setTypeface(createFromAsset);
        // Seeds the size label with "0" until the first result replaces it with a formatted byte
        // size.
        binding.tvTextSize.setText(String.format(getString(R.string.repeated_letters_text04), "0"));
        binding.butClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvText.setText("");
                binding.ted01.setText("");
            }
        });
        binding.butGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input does nothing: no keyboard change, no reverse and no tracking event.
                if (!TextUtils.isEmpty(binding.ted01.getText().toString())) {
                    KeyboardUtils.hideSoftInput(binding.ted01);
                    startReverse(binding.ted01.getText().toString());
                    AnalyticsTracker.trackFlip();
                }
            }
        });
        binding.btnActionCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copy, like share below, reads the output view rather than the input, so it needs
                // a generated result first.
                if (!TextUtils.isEmpty(binding.tvText.getText().toString())) {
                    ClipboardUtils.copyText(binding.tvText.getText().toString());
                    AnalyticsTracker.trackCopy();
                    ToastUtils.showShort(R.string.text_sub_text16);
                }
            }
        });
        binding.btnActionShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(binding.tvText.getText().toString())) {
                    ShareHelper.shareText(FlipTextActivity.this, binding.tvText.getText().toString());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN makes the visibility changes run on the UI thread, whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigChangeEvent configChangeEvent) {
        // Pro state changed: show or hide the banner
        if (configChangeEvent.getType() == ConfigChangeEvent.ChangeType.VIP_CHANGED) {
            // Only VIP_CHANGED events matter here.
            if (AppConfig.isVip) {
                binding.flBannerAds.setVisibility(View.GONE);
            } else {
                binding.flBannerAds.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs this screen's back handling
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedSupport();
            // Returning true consumes the event, so the framework's own back handling doesn't also
            // run for this key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows loading, reverses on Schedulers.io(), delivers on the main thread. hideLoading is reached
     * from onNext, onError and onComplete, so a successful run calls it twice and it must tolerate
     * repeated calls.
     */
    public final void startReverse(final String str) {
        showLoading();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            @RequiresApi(api = 26)
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Runs on an io thread; observeOn moves delivery to the main thread before onNext
                // touches any view.
                emitter.onNext(FlipTextActivity.this.reverse(str));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onNext(@NonNull String str) {
                FlipTextActivity.this.hideLoading();
                // A non-empty input always gives a non-empty result, so this check only filters
                // out an empty string.
                if (!TextUtils.isEmpty(str)) {
                    binding.tvText.setText(str);
                    // The size is the result's byte count in the platform default charset, which
                    // is UTF-8 on Android. For example, "héllo" reverses to "olléh", which is 6
                    // bytes because é takes two.
                    binding.tvTextSize.setText(String.format(FlipTextActivity.this.getString(R.string.repeated_letters_text04), ConvertUtils.byte2FitMemorySize(str.getBytes().length, 1)));
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onError(@NonNull Throwable th) {
                // A failure leaves the previous output and size label as they were; only the
                // loading state is cleared.
                FlipTextActivity.this.hideLoading();
            }

            @Override
            public void onComplete() {
                FlipTextActivity.this.hideLoading();
            }
        });
    }

    /**
     * StringBuilder.reverse keeps each surrogate pair in order, so characters outside the basic
     * plane stay whole; "abc" becomes "cba".
     */
    public final String reverse(String str) {
        return new StringBuilder().append(str).reverse().toString();
    }
}
