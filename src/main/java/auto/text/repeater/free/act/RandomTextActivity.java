/*
 * Random text generator. initViews registers for EventBus config events, shows or hides the
 * banner, and wires the generate, copy, share and clear buttons. Generate passes the typed count
 * and checkedChars() to startRandom, which builds the text with randomText on an io thread and
 * writes it back on the main thread. Back, whether from the key or the system, goes through
 * onBackPressedSupport, which shows a cached interstitial first if there is one. The registration
 * in initViews is paired with the unregister in onDestroy.
 */
package auto.text.repeater.free.act;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActivityRandomTextBinding;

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

import java.util.Random;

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

/**
 * Random text: the input is how many characters to make, the checked choice (rb01 to rb06) which
 * characters they are drawn from. Built like FlipTextActivity: generate off the main thread, show
 * the text with its size, copy, share and clear.
 */
public class RandomTextActivity extends MyBaseActivity<ActivityRandomTextBinding> {

    /** The characters of each choice, in the order rb01 to rb06. */
    public static final String LOWER = "abcdefghijklmnopqrstuvwxyz", UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ",
            DIGITS = "0123456789";
    /**
     * Index i serves the button at position i in checkedChars. Choice 4 has 52 characters, choice
     * 5 has 62, and choice 6 adds 21 symbols for 83.
     */
    public static final String[] CHOICES = {LOWER, UPPER, DIGITS, LOWER + UPPER, LOWER + UPPER + DIGITS,
            LOWER + UPPER + DIGITS + "!@#$%&*?+-=_~()[]{}<>"};

    @Override
    public void onBackPressedSupport() {
        // With a cached ad, finish is left to the ad callback, and the return keeps the screen
        // from closing underneath the ad now.
        AdItem cachedInterstitial = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
        if (cachedInterstitial != null) {
            AdManager.getInstance(this).showInterstitial(this, cachedInterstitial, new AdManager.InterstitialCallback() {
                @Override
                public void onResult(InterstitialAd interstitialAd) {
                    finish();
                }
            });
            return;
        }
        finish();
        super.onBackPressedSupport();
    }

    @Override
    public void initViews() {
        // Registered here and unregistered in onDestroy, so onEvent only hears events while the
        // screen exists.
        EventBus.getDefault().register(this);
        setSupportActionBar(binding.mToolbar);
        // Paid users get no banner. onEvent later only toggles the container's visibility when the
        // paid flag changes.
        if (!AppConfig.isVip) {
            AdManager.getInstance(this).loadInlineBannerAd(this, binding.flBannerAds);
        } else {
            binding.flBannerAds.setVisibility(View.GONE);
        }
        // Starts the size label at "0" with the same format string that onNext later fills with
        // the real size.
        binding.tvTextSize.setText(String.format(getString(R.string.repeated_letters_text04), "0"));
        binding.butClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear empties both the output and the count field; the size label keeps its last
                // value.
                binding.tvText.setText("");
                binding.ted01.setText("");
            }
        });
        binding.butGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is ignored, as in the sibling screens. The layout keeps the input to
                // at most four digits.
                if (!TextUtils.isEmpty(binding.ted01.getText().toString())) {
                    KeyboardUtils.hideSoftInput(binding.ted01);
                    startRandom(binding.ted01.getText().toString(), checkedChars());
                    AnalyticsTracker.trackRandom();
                }
            }
        });
        binding.btnActionCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copy and share do nothing until some text has been generated.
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
                    ShareHelper.shareText(RandomTextActivity.this, binding.tvText.getText().toString());
                }
            }
        });
    }

    /** The characters of the checked choice; rb01 is checked in the layout. */
    public final String checkedChars() {
        // This order must match CHOICES; reordering either array maps a button to the wrong
        // characters.
        RadioButton[] choices = {binding.rb01, binding.rb02, binding.rb03, binding.rb04, binding.rb05, binding.rb06};
        for (int i = 0; i < choices.length; i++) {
            if (choices[i].isChecked()) {
                return CHOICES[i];
            }
        }
        // Reached only if no button is checked, and falls back to lowercase letters.
        return CHOICES[0];
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigChangeEvent configChangeEvent) {
        if (configChangeEvent.getType() == ConfigChangeEvent.ChangeType.VIP_CHANGED) {
            // Runs on the main thread because of the Subscribe mode, so the view can be touched
            // directly.
            binding.flBannerAds.setVisibility(AppConfig.isVip ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs this screen's back handling, as in the sibling screens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so the default back handling does not also run.
            onBackPressedSupport();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Makes the text off the main thread and shows it with its size. An empty result ("0") changes
     * nothing; input that is not a number ends in onError and changes nothing either.
     */
    public final void startRandom(final String count, final String chars) {
        // The loading indicator is hidden again in onNext, onError and onComplete, so it clears on
        // both success and failure.
        showLoading();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Integer.parseInt runs on the io thread, so a NumberFormatException reaches
                // onError. Example: count "5" with DIGITS yields five digits such as "40917". A
                // count of 0 or less gives an empty string, which onNext ignores.
                emitter.onNext(randomText(Integer.parseInt(count), chars));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onNext(@NonNull String str) {
                hideLoading();
                if (!TextUtils.isEmpty(str)) {
                    binding.tvText.setText(str);
                    // Every character in CHOICES is ASCII, so the byte length equals the count.
                    // For example, 2048 characters are 2048 bytes, which byte2FitMemorySize scales
                    // to kilobytes with one decimal place.
                    binding.tvTextSize.setText(String.format(getString(R.string.repeated_letters_text04), ConvertUtils.byte2FitMemorySize(str.getBytes().length, 1)));
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onError(@NonNull Throwable th) {
                hideLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /** count characters, each picked at random from chars. */
    public final String randomText(int count, String chars) {
        // nextInt(length) gives an index from 0 to length-1, so every character of chars is
        // equally likely. chars must not be empty, since nextInt(0) throws; no CHOICES entry is
        // empty.
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
