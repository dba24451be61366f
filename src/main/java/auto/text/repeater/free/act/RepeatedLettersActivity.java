/*
 * Turns the first input into large banner text: each letter or digit is drawn as a glyph built
 * from pieces of the second input, taken in turn and wrapping back to the start. The generate
 * button hides the keyboard and passes both inputs to generateRepeatedText. That method runs
 * repeatLetters off the main thread and writes the result, and its size in bytes, back into the
 * views. Copy and share then read that output. EventBus registration in initViews is paired with
 * unregistration in onDestroy, and ConfigChangeEvent VIP changes show or hide the banner ad
 * container. The back key and back navigation both go through onBackPressedSupport, which may show
 * a cached interstitial before the screen closes.
 */
package auto.text.repeater.free.act;

import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActivityRepeatedLettersBinding;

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
import unnamed.AsciiBanner;
import unnamed.ConfigChangeEvent;
import unnamed.ShareHelper;

/**
 * initViews overrides a base hook, and every view in this class is reached through the inherited
 * binding field typed by ActivityRepeatedLettersBinding.
 */
public class RepeatedLettersActivity extends MyBaseActivity<ActivityRepeatedLettersBinding> {

    @Override
    public void onBackPressedSupport() {
        // Only an interstitial already cached for INSERT_AD is used; nothing is loaded here, so
        // when no ad is cached leaving is immediate.
        AdItem cachedInterstitial = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
        if (cachedInterstitial != null) {
            // With an ad, the screen finishes only inside the callback, so closing waits for the
            // ad's result. The InterstitialAd passed to onResult is ignored.
            AdManager.getInstance(RepeatedLettersActivity.this).showInterstitial(this, cachedInterstitial, new AdManager.InterstitialCallback() {
                @Override
                public void onResult(InterstitialAd interstitialAd) {
                    finish();
                }
            });
        } else {
            // Without an ad, finish() is called and the superclass back handling also runs after
            // it.
            finish();
            super.onBackPressedSupport();
        }
    }

    @Override
    public void initViews() {
        // Registration lets onEvent receive ConfigChangeEvent posts while this screen is alive;
        // onDestroy removes it.
        EventBus.getDefault().register(this);
        setSupportActionBar(binding.mToolbar);


        // VIP users never get a banner load; the container is hidden instead. A later VIP change
        // reaches onEvent, which only changes the container's visibility.
        if (!AppConfig.isVip) {
            AdManager.getInstance(this).loadInlineBannerAd(this, binding.flBannerAds);
        } else {
            binding.flBannerAds.setVisibility(View.GONE);
        }

        // 初始大小文本
        binding.tvTextSize.setText(String.format(getString(R.string.repeated_letters_text04), "0"));

        // 清空
        binding.butClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 置空所有
                binding.tvText.setText("");
                // Both inputs are emptied along with the output, so the next generate click
                // returns early until both fields are filled again.
                binding.ted01.setText("");
                binding.ted02.setText("");
            }
        });

        // 生成
        binding.butGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field ends the click with no message and no change to the output. This
                // guard also keeps repeatLetters from ever getting an empty pattern from this
                // screen.
                if (TextUtils.isEmpty(binding.ted01.getText().toString()) || TextUtils.isEmpty(binding.ted02.getText().toString())) {
                    return;
                }
                // The soft keyboard is hidden on the main thread before the background work is
                // scheduled.
                KeyboardUtils.hideSoftInput(RepeatedLettersActivity.this);
                generateRepeatedText(binding.ted01.getText().toString(), binding.ted02.getText().toString());
                // generateRepeatedText returns as soon as the work is scheduled, so this records
                // the request, not a finished or successful result.
                AnalyticsTracker.trackGenerate();
            }
        });

        // 拷贝
        binding.btnActionCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy acts on the rendered output, not the inputs, and copies it as shown,
                // whitespace included; share below trims it first.
                if (TextUtils.isEmpty(binding.tvText.getText().toString())) {
                    return;
                }
                // 拷贝文本
                ClipboardUtils.copyText(binding.tvText.getText().toString());
                // Tracking and the toast happen only after the copy call, so an empty output
                // neither counts nor shows a toast.
                AnalyticsTracker.trackCopy();
                // 弹出提示
                ToastUtils.showShort(R.string.text_sub_text16);
            }
        });

        // 分享
        binding.btnActionShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share sends the output with leading and trailing whitespace removed by trim(),
                // unlike copy.
                if (TextUtils.isEmpty(binding.tvText.getText().toString())) {
                    return;
                }
                // 分享
                ShareHelper.shareText(RepeatedLettersActivity.this, binding.tvText.getText().toString().trim());
            }
        });
    }


    /**
     * The banner is built on Schedulers.io(), and the result is delivered on the main thread, where
     * the views are updated. showLoading is matched by hideLoading in onNext, onError and
     * onComplete, so the loading state is cleared on every ending path. On success it may be
     * cleared more than once.
     */
    public final void generateRepeatedText(String text, String repeatText) {
        // Loading is shown on the calling thread before subscribing, so it is already visible when
        // the io thread starts work.
        showLoading();
        Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                        // repeatLetters runs here on an io thread. Observable.create routes an
                        // exception thrown in subscribe, such as from an empty pattern, to onError
                        // rather than letting it crash the thread.
                        emitter.onNext(repeatLetters(text, repeatText));
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        hideLoading();
                        // An empty result, for example when the first input holds only spaces or
                        // punctuation, leaves the previous output and size line unchanged.
                        if (!TextUtils.isEmpty(s)) {
                            binding.tvText.setText(s);
                            // The size is the length of s.getBytes() in the platform default
                            // charset, scaled by byte2FitMemorySize with precision 1 and placed
                            // into the repeated_letters_text04 format. For example, 2048 bytes is
                            // shown in kilobytes rather than as a byte count.
                            binding.tvTextSize.setText(String.format(getString(R.string.repeated_letters_text04), ConvertUtils.byte2FitMemorySize(s.getBytes().length, 1)));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error only clears loading; the output stays as it was and no message
                        // is shown.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 检查字符串中是否存在 unicode 代理对
     */
    public final boolean hasSurrogatePair(String str) {
        // Checks each adjacent char pair and stops at the first high-then-low surrogate pair. A
        // string shorter than two chars skips the loop and returns false. repeatLetters passes at
        // most two chars, so in practice this asks whether those two chars form one code point.
        boolean has = false;
        char[] value = str.toCharArray();
        for (int i = 0; i < value.length - 1; i++) {
            if (Character.isSurrogatePair(value[i], value[i + 1])) {
                has = true;
                break;
            }
        }
        return has;
    }

    /**
     * 文本重复生成
     *
     * @param origText       原字符串
     * @param letterRepeated 自定义内容
     * @return 重复好的文本
     */
    public final String repeatLetters(String origText, @NonNull String letterRepeated) {
        // Each character of origText takes the next piece of letterRepeated in turn, wrapping back
        // to the start, and appends that letter or digit drawn as a banner with the piece. Letters
        // match in either case, and both cases draw the same glyph. Any other character
        // appends nothing. letterRepeated must not be empty: with length 0, trimLetter is empty
        // and substring(0, 1) below throws. The generate handler calls this only when both inputs
        // are non-empty.
        StringBuffer st = new StringBuffer();
        // currentIndex counts chars of letterRepeated, not code points, so a drawn surrogate pair
        // moves it forward by two.
        int currentIndex = 0;
        int length = letterRepeated.length();
        for (int i = 0; i < origText.length(); i++) {
            // Wrap-around is checked at the top of each step, so an index pushed past the end by
            // the previous step restarts at 0. This includes a two-char advance, such as a pattern
            // made of one surrogate pair, where the index goes 0 to 2 and then back to 0.
            if (currentIndex > length - 1) {
                currentIndex = 0;
            }

            String currentLetter = String.valueOf(origText.charAt(i));
            // trimLetter is the rest of the pattern from currentIndex. letter takes up to two of
            // its chars so that a surrogate pair can be seen whole; at the last char only one char
            // is available.
            String trimLetter = letterRepeated.substring(currentIndex, letterRepeated.length());
            String letter;
            if (trimLetter.length() >= 2) {
                letter = trimLetter.substring(0, 2);
            } else {
                letter = trimLetter.substring(0, 1);
            }

            // 代理对占两个 char，因此额外前进一位
            if (currentLetter.equals("a") || currentLetter.equals("A")) {
                // Without a pair, the candidate shrinks to the single char at currentIndex and one
                // piece is used. Example: pattern "xy", text "ab": a sees "xy", draws with "x",
                // and the index goes to 1; b sees "y", draws with it, and the index goes to 2,
                // which wraps to 0 on the next step.
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderA(letter));
                } else {
                    // With a pair, both chars are drawn together. This increment plus the one at
                    // the bottom of the loop moves past both. Example: pattern is a surrogate pair
                    // then "x" (three chars), text "aa": the first a draws with the pair and the
                    // index goes 0 to 2; the second a sees "x" and draws with it.
                    st.append(AsciiBanner.renderA(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("b") || currentLetter.equals("B")) {
                // Each branch from here through 9 repeats the A branch with its own AsciiBanner
                // renderer; only the matched character and the renderer differ.
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderB(letter));
                } else {
                    st.append(AsciiBanner.renderB(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("c") || currentLetter.equals("C")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderC(letter));
                } else {
                    st.append(AsciiBanner.renderC(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("d") || currentLetter.equals("D")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderD(letter));
                } else {
                    st.append(AsciiBanner.renderD(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("e") || currentLetter.equals("E")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderE(letter));
                } else {
                    st.append(AsciiBanner.renderE(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("f") || currentLetter.equals("F")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderF(letter));
                } else {
                    st.append(AsciiBanner.renderF(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("g") || currentLetter.equals("G")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderG(letter));
                } else {
                    st.append(AsciiBanner.renderG(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("h") || currentLetter.equals("H")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderH(letter));
                } else {
                    st.append(AsciiBanner.renderH(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("i") || currentLetter.equals("I")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderI(letter));
                } else {
                    st.append(AsciiBanner.renderI(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("j") || currentLetter.equals("J")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderJ(letter));
                } else {
                    st.append(AsciiBanner.renderJ(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("k") || currentLetter.equals("K")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderK(letter));
                } else {
                    st.append(AsciiBanner.renderK(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("l") || currentLetter.equals("L")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderL(letter));
                } else {
                    st.append(AsciiBanner.renderL(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("m") || currentLetter.equals("M")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderM(letter));
                } else {
                    st.append(AsciiBanner.renderM(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("n") || currentLetter.equals("N")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderN(letter));
                } else {
                    st.append(AsciiBanner.renderN(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("o") || currentLetter.equals("O")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderO(letter));
                } else {
                    st.append(AsciiBanner.renderO(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("p") || currentLetter.equals("P")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderP(letter));
                } else {
                    st.append(AsciiBanner.renderP(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("q") || currentLetter.equals("Q")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderQ(letter));
                } else {
                    st.append(AsciiBanner.renderQ(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("r") || currentLetter.equals("R")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderR(letter));
                } else {
                    st.append(AsciiBanner.renderR(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("s") || currentLetter.equals("S")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderS(letter));
                } else {
                    st.append(AsciiBanner.renderS(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("t") || currentLetter.equals("T")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderT(letter));
                } else {
                    st.append(AsciiBanner.renderT(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("u") || currentLetter.equals("U")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderU(letter));
                } else {
                    st.append(AsciiBanner.renderU(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("v") || currentLetter.equals("V")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderV(letter));
                } else {
                    st.append(AsciiBanner.renderV(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("w") || currentLetter.equals("W")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderW(letter));
                } else {
                    st.append(AsciiBanner.renderW(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("x") || currentLetter.equals("X")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderX(letter));
                } else {
                    st.append(AsciiBanner.renderX(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("y") || currentLetter.equals("Y")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderY(letter));
                } else {
                    st.append(AsciiBanner.renderY(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("z") || currentLetter.equals("Z")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.renderZ(letter));
                } else {
                    st.append(AsciiBanner.renderZ(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("0")) {
                // Digits have one form, so only the exact char is compared; the same single-char
                // or paired-piece rule as for letters applies.
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.render0(letter));
                } else {
                    st.append(AsciiBanner.render0(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("1")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.render1(letter));
                } else {
                    st.append(AsciiBanner.render1(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("2")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.render2(letter));
                } else {
                    st.append(AsciiBanner.render2(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("3")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.render3(letter));
                } else {
                    st.append(AsciiBanner.render3(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("4")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.render4(letter));
                } else {
                    st.append(AsciiBanner.render4(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("5")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.render5(letter));
                } else {
                    st.append(AsciiBanner.render5(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("6")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.render6(letter));
                } else {
                    st.append(AsciiBanner.render6(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("7")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.render7(letter));
                } else {
                    st.append(AsciiBanner.render7(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("8")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.render8(letter));
                } else {
                    st.append(AsciiBanner.render8(letter));
                    currentIndex++;
                }
            } else if (currentLetter.equals("9")) {
                if (!hasSurrogatePair(letter)) {
                    letter = String.valueOf(letterRepeated.charAt(currentIndex));
                    st.append(AsciiBanner.render9(letter));
                } else {
                    st.append(AsciiBanner.render9(letter));
                    currentIndex++;
                }
            } else if (hasSurrogatePair(letter)) {
                // A character with no glyph skips the whole surrogate pair of the pattern, so the
                // next letter is not drawn with a lone low surrogate.
                currentIndex++;
            }
            // This runs for every char of origText, including ones with no glyph, so a space or
            // punctuation mark still uses up one piece of the pattern. Example: text "a b",
            // pattern "xyz": a draws with "x", the space uses "y", and b draws with "z".
            currentIndex++;
        }
        // Characters with no glyph append nothing, so text with no letters or digits gives an
        // empty string, which the UI leaves unshown.
        return st.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initViews; without it, EventBus would keep
        // this destroyed activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接受配置变更事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigChangeEvent event) {
        // Only VIP_CHANGED changes are handled. This only toggles the container's visibility; the banner
        // itself is loaded only in initViews.
        if (event.getType() == ConfigChangeEvent.ChangeType.VIP_CHANGED) {
            // ThreadMode.MAIN delivers on the main thread, so the view can be changed directly
            // here. The VIP flag is read from AppConfig when the event arrives, not from the
            // event.
            if (AppConfig.isVip) {
                binding.flBannerAds.setVisibility(View.GONE);
            } else {
                binding.flBannerAds.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs this screen's back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed by returning true, so the default back handling does not
            // also run; closing happens inside onBackPressedSupport, possibly after an ad.
            onBackPressedSupport();
            return true;
        }
        // All other keys keep the superclass behaviour.
        return super.onKeyDown(keyCode, event);
    }
}
