/*
 * Turns the editor's text into three rearranged versions and lists them one per row, and each row
 * has copy and share buttons. shuffleText builds the versions on an io thread and hands them to
 * the adapter on the main thread. The generate button calls it for non-empty text, and initViews
 * calls it once for whatever the editor holds. initViews registers with EventBus and onDestroy
 * unregisters, so VIP changes reach onEvent only while the screen exists. Back, by button or key,
 * goes through a cached interstitial when there is one.
 */
package auto.text.repeater.free.act;

import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActivityShuffleTextBinding;
import auto.text.repeater.free.myAdapter.ShuffleTextAdapter;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AppConfig;
import unnamed.ConfigChangeEvent;
import unnamed.ShareHelper;
import unnamed.AnalyticsTracker;

/**
 * Shows three shuffled variants of the typed text, each row with its own copy and share buttons.
 * The banner follows AppConfig.isVip at start and again on every ConfigChangeEvent.
 */
public class ShuffleTextActivity extends MyBaseActivity<ActivityShuffleTextBinding> {

    /**
     * Holds the three strings from shuffleText in the order they are added there: word order
     * shuffled, letters scrambled per word, then both. The row click handler reads each row's text
     * by adapter position from this list.
     */
    public ShuffleTextAdapter adapter;

    @Override
    public void onBackPressedSupport() {
        // With a cached interstitial, the screen finishes only from the ad callback, and the early
        // return keeps finish() from running twice. super.onBackPressedSupport() is reached only when no
        // interstitial is cached.
        AdItem cached = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
        if (cached != null) {
            AdManager.getInstance(this).showInterstitial(this, cached, new AdManager.InterstitialCallback() {
                @Override
                public void onResult(InterstitialAd ad) {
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
        // Registered first so that VIP_CHANGED events reach onEvent for the screen's whole life;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        setSupportActionBar(binding.toolbar);
        // The banner state is set once here from AppConfig.isVip; later changes come only through
        // onEvent.
        if (!AppConfig.isVip) {
            AdManager.getInstance(this).loadBannerAd(this, binding.bannerAdsLayout);
        } else {
            binding.bannerAdsLayout.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.shuffleList.setLayoutManager(linearLayoutManager);
        adapter = new ShuffleTextAdapter(this, R.layout.item_shuffle_text);
        binding.shuffleList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // i is the clicked row's position in adapter.getData().
                switch (view.getId()) {
                    case R.id.btn_action_copy:
                        // Rows can be empty. For input made only of spaces the second and third
                        // versions are empty strings, and such rows copy nothing, skip the
                        // analytics event and show no toast.
                        if (!TextUtils.isEmpty(adapter.getData().get(i))) {
                            ClipboardUtils.copyText(adapter.getData().get(i));
                            AnalyticsTracker.trackCopy();
                            ToastUtils.showShort(R.string.text_sub_text16);
                        }
                        break;
                    case R.id.btn_action_share:
                        if (!TextUtils.isEmpty(adapter.getData().get(i))) {
                            ShareHelper.shareText(ShuffleTextActivity.this, adapter.getData().get(i));
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the editor is cleared; the list keeps the last versions until the next
                // generate.
                binding.textEditor.setText("");
            }
        });
        binding.generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text does nothing, not even hiding the keyboard. Text made of spaces alone
                // passes this check.
                if (!TextUtils.isEmpty(binding.textEditor.getText().toString())) {
                    KeyboardUtils.hideSoftInput(binding.textEditor);
                    shuffleText(binding.textEditor.getText().toString());
                    AnalyticsTracker.trackShuffle();
                }
            }
        });
        // Runs on start even when the editor is empty: splitting an empty string yields one empty
        // token, so each method returns an empty string and the list shows three empty rows.
        shuffleText(binding.textEditor.getText().toString());
    }

    // Builds the three shuffled variants off the main thread and shows them in the list.
    public final void shuffleText(final String text) {
        // Every observer path (onNext, onError, onComplete) calls hideLoading, and on success it
        // runs twice, once from onNext and once from onComplete.
        showLoading();
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<String>> textEmitter) throws Exception {
                // Each subscribe adds exactly three strings, and their order here fixes the row
                // order.
                List<String> strings = new ArrayList<String>();
                strings.add(shuffleWordOrder(text));
                strings.add(scrambleWordLetters(text));
                strings.add(scrambleWordsAndLetters(text));
                textEmitter.onNext(strings);
                textEmitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<String>>() {
            @Override
            public void onNext(@NonNull List<String> strings) {
                hideLoading();
                if (CollectionUtils.isEmpty(strings)) {
                    return;
                }
                adapter.setList(strings);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // An exception thrown in subscribe lands here, and the list keeps its previous
                // rows.
                hideLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }
        });
    }

    /**
     * Splits on single spaces, shuffles the words in place and joins them with one space after
     * each word, so the result ends in a space. Empty tokens from doubled spaces are dropped.
     * Example: "a  b" splits to [a, "", b], which can shuffle to [b, "", a] and return "b a ".
     */
    public final String shuffleWordOrder(String text) {
        String[] split = text.split(" ");
        // The array is empty only when the text is all spaces, because split drops trailing empty
        // tokens. Such text, e.g. three spaces, comes back unchanged with its spaces.
        if (split.length > 0) {
            // Arrays.asList is a fixed-size view of split, so the shuffle reorders the array
            // itself.
            List<String> wordsList = Arrays.asList(split);
            if (CollectionUtils.isEmpty(wordsList)) {
                return text;
            }
            Collections.shuffle(wordsList);
            StringBuffer strBuf = new StringBuffer();
            for (String temp : wordsList) {
                if (TextUtils.isEmpty(temp)) {
                    continue;
                }
                strBuf.append(temp + " ");
            }
            return strBuf.toString();
        }
        return text;
    }

    /**
     * Keeps the word order and scrambles the characters inside each word, with the same space
     * handling as shuffleWordOrder. Example: "ab cd" may give "ba dc ", or "ab cd " when the swaps
     * leave letters in place.
     */
    public final String scrambleWordLetters(String text) {
        StringBuffer strBuf = new StringBuffer();
        String[] split = text.split(" ");
        if (split.length > 0) {
            List<String> stringList = Arrays.asList(split);
            for (int i = 0; i < stringList.size(); i++) {
                String str = stringList.get(i);
                str = shuffleLetters(str);
                // A set on the asList view writes back into split; add or remove would throw.
                stringList.set(i, str);
            }

            for (String temp : stringList) {
                if (TextUtils.isEmpty(temp)) {
                    continue;
                }
                strBuf.append(temp + " ");
            }
        } else {
            // Reached only when split is empty (text of spaces alone), so nothing is appended and
            // an empty string is returned.
            List<String> stringList = Arrays.asList(split);
            Collections.shuffle(stringList);
            for (String temp : stringList) {
                if (TextUtils.isEmpty(temp)) {
                    continue;
                }
                strBuf.append(temp + " ");
            }
        }
        return strBuf.toString();
    }

    /**
     * Shuffles the word order first, then scrambles the letters of every word. Empty tokens are
     * dropped and each kept word gets one trailing space, as in the other two methods.
     */
    public final String scrambleWordsAndLetters(String text) {
        StringBuffer strBuf = new StringBuffer();
        String[] split = text.split(" ");
        if (split.length > 0) {
            List<String> stringList = Arrays.asList(split);
            Collections.shuffle(stringList);
            for (int i = 0; i < stringList.size(); i++) {
                String str = stringList.get(i);
                str = shuffleLetters(str);
                stringList.set(i, str);
            }


            for (String temp : stringList) {
                if (TextUtils.isEmpty(temp)) {
                    continue;
                }
                strBuf.append(temp + " ");
            }
        } else {
            List<String> stringList = Arrays.asList(split);
            Collections.shuffle(stringList);
            for (String temp : stringList) {
                if (TextUtils.isEmpty(temp)) {
                    continue;
                }
                strBuf.append(temp + " ");
            }
        }
        return strBuf.toString();
    }

    /**
     * For each position i, swaps c[i] with a random index anywhere in the array, so the result
     * holds the same characters in some order. Empty text skips the loop and returns an empty
     * string, and a single character comes back as it is. A new Random is made on each call.
     */
    public String shuffleLetters(String text) {
        Random rand = new Random();
        char[] c;
        c = text.toCharArray();
        for (int i = 0; i < c.length; i++) {
            int index = rand.nextInt(c.length);
            char temp = c[i];
            c[i] = c[index];
            c[index] = temp;
        }
        return joinChars(c);
    }

    /**
     * Appends each char in order; an empty array gives an empty string.
     */
    public String joinChars(char[] chars) {
        StringBuilder sBuilder = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            sBuilder.append(chars[i]);
        }
        return sBuilder.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initViews, so EventBus stops delivering to this destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the banner view can be changed directly. Only VIP_CHANGED
     * events are acted on, and GONE frees the banner's layout space.
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigChangeEvent event) {
        ConfigChangeEvent.ChangeType changeType = event.getType();
        if (changeType == ConfigChangeEvent.ChangeType.VIP_CHANGED) {
            // Visibility comes from AppConfig.isVip at delivery time, not from the event.
            if (AppConfig.isVip) {
                binding.bannerAdsLayout.setVisibility(View.GONE);
            } else {
                binding.bannerAdsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    // The back key runs this screen's back handling.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedSupport();
            // Returning true consumes the key, so the default back handling does not also run
            // after onBackPressedSupport.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
