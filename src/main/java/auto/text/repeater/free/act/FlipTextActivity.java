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

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.ClipboardHelper;
import unnamed.ConfigChangeEvent;
import unnamed.DpUtils;
import unnamed.IoScheduler;
import unnamed.KeyboardHelper;
import unnamed.MainScheduler;
import unnamed.ShareHelper;
import unnamed.SubscriptionHandle;
import unnamed.TextEmitterSource;
import unnamed.TextObservable;
import unnamed.TextObserver;
import unnamed.TypedCallback;

/**
 * Screen that reverses typed text. The reversal runs off the main thread, and the copy and share
 * buttons act on the same field that receives the result.
 */
public class FlipTextActivity extends MyBaseActivity<ActivityFlipTextBinding> {
    @Override
    public void handleBack() {
        // With a cached interstitial, finish runs only from the ad callback. The return stops a
        // second finish and the super call from running while the ad is showing.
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
        super.handleBack();
    }

    @Override
    public void initViews() {
        // Needed for the @Subscribe handler below. It is paired with the unregister in onDestroy,
        // so the bus drops its reference to a destroyed activity.
        EventBus.getDefault().register(this);
        setSupportActionBar(((ActivityFlipTextBinding) this.binding).j);
        // Pro users never load the banner; 8 is View.GONE. onEvent toggles visibility later if the
        // Pro state changes.
        if (!AppConfig.isPro) {
            AdManager.getInstance(this).loadInlineBannerAd(this, ((ActivityFlipTextBinding) this.binding).i);
        } else {
            ((ActivityFlipTextBinding) this.binding).i.setVisibility(8);
        }
        // createFromAsset throws a RuntimeException if this asset path is missing, which would
        // abort initViews.
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/song_font.otf");
        ((ActivityFlipTextBinding) this.binding).l.setTypeface(createFromAsset);
        ((ActivityFlipTextBinding) this.binding).m.setText(String.format(getString(R.string.repeated_letters_text04), "0"));
        ((ActivityFlipTextBinding) this.binding).g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ActivityFlipTextBinding) FlipTextActivity.this.binding).l.setText("");
                ((ActivityFlipTextBinding) FlipTextActivity.this.binding).k.setText("");
            }
        });
        ((ActivityFlipTextBinding) this.binding).h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is ignored entirely: no keyboard hide, no loading indicator, no
                // analytics.
                if (!TextUtils.isEmpty(((ActivityFlipTextBinding) FlipTextActivity.this.binding).k.getText().toString())) {
                    KeyboardHelper.hideKeyboard(((ActivityFlipTextBinding) FlipTextActivity.this.binding).k);
                    FlipTextActivity flipTextActivity = FlipTextActivity.this;
                    flipTextActivity.startReverse(((ActivityFlipTextBinding) flipTextActivity.binding).k.getText().toString());
                    AnalyticsTracker.trackFlip();
                }
            }
        });
        ((ActivityFlipTextBinding) this.binding).e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copy and share both do nothing while the field is empty.
                if (!TextUtils.isEmpty(((ActivityFlipTextBinding) FlipTextActivity.this.binding).l.getText().toString())) {
                    ClipboardHelper.copyText(((ActivityFlipTextBinding) FlipTextActivity.this.binding).l.getText().toString());
                    AnalyticsTracker.trackCopy();
                    ToastUtils.v(R.string.text_sub_text16);
                }
            }
        });
        ((ActivityFlipTextBinding) this.binding).f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(((ActivityFlipTextBinding) FlipTextActivity.this.binding).l.getText().toString())) {
                    ShareHelper.shareText(FlipTextActivity.this, ((ActivityFlipTextBinding) FlipTextActivity.this.binding).l.getText().toString());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigChangeEvent configChangeEvent) {
        // Pro state changed: show or hide the banner
        if (configChangeEvent.getType() == ConfigChangeEvent.ChangeType.UPDATE_REPEAT_PRO) {
            // Only UPDATE_REPEAT_PRO events matter here. 8 is View.GONE and 0 is View.VISIBLE.
            if (AppConfig.isPro) {
                ((ActivityFlipTextBinding) this.binding).i.setVisibility(8);
            } else {
                ((ActivityFlipTextBinding) this.binding).i.setVisibility(0);
            }
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The back key is swallowed
        if (i == 4) {
            // 4 is KeyEvent.KEYCODE_BACK. Returning true consumes it, so the default back handling
            // never sees the hardware key.
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Shows loading, reverses on IoScheduler and delivers on MainScheduler. hideLoading is reached
     * from onNext, onError and onComplete, so a successful run calls it twice and it must tolerate
     * repeated calls.
     */
    public final void startReverse(final String str) {
        showLoading();
        TextObservable.create(new TextEmitterSource<String>() {
            @Override
            @RequiresApi(api = 26)
            public void subscribe(@NonNull TypedCallback<String> typedCallback) throws Exception {
                // Emits exactly one value, then completes.
                typedCallback.onNext(FlipTextActivity.this.reverse2(str));
                typedCallback.onComplete();
            }
        }).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get()).subscribe(new TextObserver<String>() {
            @Override
            public void onNext(@NonNull String str) {
                FlipTextActivity.this.hideLoading();
                // An empty result leaves the previous output and count untouched. The count uses
                // str.getBytes() in the default charset, which is UTF-8 on Android, so "héllo"
                // counts 6 bytes, not 5.
                if (!TextUtils.isEmpty(str)) {
                    ((ActivityFlipTextBinding) FlipTextActivity.this.binding).l.setText(str);
                    ((ActivityFlipTextBinding) FlipTextActivity.this.binding).m.setText(String.format(FlipTextActivity.this.getString(R.string.repeated_letters_text04), DpUtils.formatSize(str.getBytes().length, 1)));
                }
            }

            @Override
            public void onSubscribe(@NonNull SubscriptionHandle subscriptionHandle) {
            }

            @Override
            public void onError(@NonNull Throwable th) {
                FlipTextActivity.this.hideLoading();
            }

            @Override
            public void onComplete() {
                FlipTextActivity.this.hideLoading();
            }
        });
    }

    /**
     * StringBuilder.reverse keeps surrogate pairs together, so "ab😀" becomes "😀ba". Combining
     * marks are still reordered relative to their base letters.
     */
    public final String reverse2(String str) {
        return new StringBuilder().append(str).reverse().toString();
    }
}
