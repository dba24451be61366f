/*
 * Turns the user's input into a list of styled variants, one row per variant, with copy, share and
 * WhatsApp buttons on each row. initViews sets up the list, buttons and banner, then calls
 * generateStyles with a default phrase so the list is filled before anything is typed.
 * generateStyles builds the variants on an io thread and delivers them on the main thread, where
 * they replace texts and the adapter's data; the row handlers read strings back from that data by
 * position. The activity registers with EventBus in initViews and unregisters in onDestroy, and
 * VIP changes toggle the banner. Back, by key or callback, shows a cached interstitial first when
 * one exists.
 */
package auto.text.repeater.free.act;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActStylishBinding;
import auto.text.repeater.free.myAdapter.TextStylishAdapter;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AnalyticsLogger;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.ConfigChangeEvent;
import unnamed.FancyTextStyler;
import unnamed.ShareHelper;
import unnamed.TextStyler;

public class TextStylishActivity extends MyBaseActivity<ActStylishBinding> {
    /**
     * The latest run's list, built on a worker thread by generateStyles and set here on the main
     * thread before it is handed to the adapter, so rows follow the order of the style calls.
     */
    public List<String> texts = new ArrayList();
    /**
     * Created in initViews before the first generateStyles call; onNext skips results while this
     * is null, and the row click handlers read their strings from its data.
     */
    public TextStylishAdapter adapter;

    /**
     * Looks up a cached interstitial for INSERT_AD. With one, finish runs only inside onResult, so
     * the screen stays open until AdManager reports back from showing the ad. Without one, the
     * activity finishes at once.
     */
    @Override
    public void onBackPressedSupport() {

        AdItem myAd = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
        if (myAd != null) {
            AdManager.getInstance(this).showInterstitial(this, myAd, new AdManager.InterstitialCallback() {
                public void onResult(InterstitialAd interstitialAd) {


                    finish();

                }
            });
        } else {
            finish();
            super.onBackPressedSupport();
        }
    }

    @Override
    public void initViews() {
        // Registration comes first in setup so onEvent can receive VIP changes for as long as the
        // screen lives; onDestroy pairs it with unregister.
        EventBus.getDefault().register(this);

        setSupportActionBar(binding.toolbar);

        // The banner is only requested for non-VIP users; later VIP changes are handled in onEvent
        // by toggling its container's visibility instead of reloading.
        if (!AppConfig.isVip) {
            AdManager.getInstance(this).loadBannerAd(this, binding.bannerAdLayout);
        }


        AppPreferences.getInstance().putBoolean("is_open_menu01", true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.stylishList.setLayoutManager(linearLayoutManager);
        // The adapter must exist and be attached before the generateStyles call below, because
        // that run's onNext drops its result when adapter is null.
        this.adapter = new TextStylishAdapter(this, R.layout.item_text_stylish);
        binding.stylishList.setAdapter(this.adapter);
        // Fills the list with a default phrase so the screen is not empty on open; the generate
        // button falls back to the same phrase for empty input, so both produce identical rows.
        generateStyles("Stylish Text");
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
            }
        });
        this.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            // Picks the action from the id of the tapped child view. position is the row in the
            // adapter's data, so the data must not change between the tap and this lookup.
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                int id = view.getId();
                // The nested checks resolve in this order: copy, then share, then WhatsApp. A tap
                // on any other child id passes through every branch and does nothing.
                if (id != R.id.iv_text_copy) {
                    if (id != R.id.iv_text_share) {
                        if (id == R.id.iv_text_whatsapp) {
                            ShareHelper.shareToWhatsApp(TextStylishActivity.this, TextStylishActivity.this.adapter.getData().get(position));
                        }
                    } else {
                        ShareHelper.shareText(TextStylishActivity.this, TextStylishActivity.this.adapter.getData().get(position));
                    }
                } else {
                    String str = TextStylishActivity.this.adapter.getData().get(position);
                    // Only copy skips empty strings; share and WhatsApp pass the row's text on as
                    // it is.
                    if (!TextUtils.isEmpty(str)) {
                        ClipboardUtils.copyText(str);
                        AnalyticsTracker.trackCopy();
                        ToastUtils.showShort(R.string.text_stylish_text_copied);
                    }
                }
            }
        });
        binding.textInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // The event is logged each time the input gains focus, never when it loses
                    // focus.
                    AnalyticsLogger.logEvent(TextStylishActivity.this, "edit_3_focus");
                }
            }
        });
        binding.textInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Clearing only empties the input field; the list keeps its last rows until
                // generate is pressed again.
                binding.textInput.setText("");
            }
        });
        binding.generateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Empty input regenerates the default phrase, and only non-empty input is
                    // counted by recordStylishGenerate. Example: pressing generate on an empty
                    // field gives the same rows as at startup and records nothing. Errors inside
                    // the worker thread go to onError, not to this catch; only exceptions thrown
                    // while reading the input or starting a run land here.
                    if (!TextUtils.isEmpty(binding.textInput.getText().toString())) {
                        TextStylishActivity.this.generateStyles(binding.textInput.getText().toString());
                        AnalyticsTracker.recordStylishGenerate();
                        return;
                    }
                    TextStylishActivity.this.generateStyles("Stylish Text");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy means no ConfigChangeEvent is delivered to onEvent
        // once teardown has begun.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigChangeEvent configChangeEvent) {
        // Visibility follows the current value of AppConfig.isVip, not a field of the event, and
        // event types other than VIP_CHANGED leave the banner as it is.
        if (configChangeEvent.getType() == ConfigChangeEvent.ChangeType.VIP_CHANGED) {
            // INVISIBLE keeps the banner's space in the layout.
            if (AppConfig.isVip) {
                binding.bannerAdLayout.setVisibility(View.INVISIBLE);
            } else {
                binding.bannerAdLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    // The hardware back key runs this screen's back handling
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedSupport();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the loading indicator, then computes every variant of text on an io thread and
     * delivers the finished list once on the main thread. Each call starts its own run; when two
     * runs overlap they can finish in either order, and whichever onNext runs last decides the
     * rows shown.
     */
    public final void generateStyles(final String text) {
        showLoading();
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            public void subscribe(@NonNull ObservableEmitter<List<String>> emitter) throws Exception {
                // Each run builds a list of its own, so a second run never changes the list that an
                // earlier run hands to the main thread.
                List<String> texts = new ArrayList<>();
                // Row order is fixed by the call order below: rows 0 to 14 come from TextStyler
                // styles 0 to 14, and FancyTextStyler output starts at row 15 with its style 0.
                // For example, row 20 holds FancyTextStyler style 5.
                texts.add(TextStyler.style(text, 0));
                texts.add(TextStyler.style(text, 1));
                texts.add(TextStyler.style(text, 2));
                texts.add(TextStyler.style(text, 3));
                texts.add(TextStyler.style(text, 4));
                texts.add(TextStyler.style(text, 5));
                texts.add(TextStyler.style(text, 6));
                texts.add(TextStyler.style(text, 7));
                texts.add(TextStyler.style(text, 8));
                texts.add(TextStyler.style(text, 9));
                texts.add(TextStyler.style(text, 10));
                texts.add(TextStyler.style(text, 11));
                texts.add(TextStyler.style(text, 12));
                texts.add(TextStyler.style(text, 13));
                texts.add(TextStyler.style(text, 14));
                texts.add(FancyTextStyler.style(text, 0));
                texts.add(FancyTextStyler.style(text, 1));
                texts.add(FancyTextStyler.style(text, 2));
                texts.add(FancyTextStyler.style(text, 3));
                texts.add(FancyTextStyler.style(text, 4));
                texts.add(FancyTextStyler.style(text, 5));
                texts.add(FancyTextStyler.style(text, 6));
                texts.add(FancyTextStyler.style(text, 7));
                texts.add(FancyTextStyler.style(text, 8));
                texts.add(FancyTextStyler.style(text, 9));
                texts.add(FancyTextStyler.style(text, 10));
                texts.add(FancyTextStyler.style(text, 11));
                texts.add(FancyTextStyler.style(text, 12));
                texts.add(FancyTextStyler.style(text, 13));
                texts.add(FancyTextStyler.style(text, 14));
                texts.add(FancyTextStyler.style(text, 15));
                texts.add(FancyTextStyler.style(text, 16));
                texts.add(FancyTextStyler.style(text, 17));
                texts.add(FancyTextStyler.style(text, 18));
                texts.add(FancyTextStyler.style(text, 19));
                texts.add(FancyTextStyler.style(text, 20));
                texts.add(FancyTextStyler.style(text, 21));
                texts.add(FancyTextStyler.style(text, 22));
                texts.add(FancyTextStyler.style(text, 23));
                texts.add(FancyTextStyler.style(text, 24));
                texts.add(FancyTextStyler.style(text, 25));
                texts.add(FancyTextStyler.style(text, 26));
                texts.add(FancyTextStyler.style(text, 27));
                texts.add(FancyTextStyler.style(text, 28));
                texts.add(FancyTextStyler.style(text, 29));
                texts.add(FancyTextStyler.style(text, 30));
                texts.add(FancyTextStyler.style(text, 31));
                texts.add(FancyTextStyler.style(text, 32));
                texts.add(FancyTextStyler.style(text, 33));
                texts.add(FancyTextStyler.style(text, 34));
                texts.add(FancyTextStyler.style(text, 35));
                texts.add(FancyTextStyler.style(text, 36));
                texts.add(FancyTextStyler.style(text, 37));
                texts.add(FancyTextStyler.style(text, 38));
                texts.add(FancyTextStyler.style(text, 39));
                texts.add(FancyTextStyler.style(text, 40));
                texts.add(FancyTextStyler.style(text, 41));
                texts.add(FancyTextStyler.style(text, 42));
                texts.add(FancyTextStyler.style(text, 43));
                texts.add(FancyTextStyler.style(text, 44));
                texts.add(FancyTextStyler.style(text, 45));
                texts.add(FancyTextStyler.style(text, 46));
                texts.add(FancyTextStyler.style(text, 47));
                texts.add(FancyTextStyler.style(text, 48));
                texts.add(FancyTextStyler.style(text, 49));
                texts.add(FancyTextStyler.style(text, 50));
                texts.add(FancyTextStyler.style(text, 51));
                texts.add(FancyTextStyler.style(text, 52));
                texts.add(FancyTextStyler.style(text, 53));
                texts.add(FancyTextStyler.style(text, 54));
                texts.add(FancyTextStyler.style(text, 55));
                texts.add(FancyTextStyler.style(text, 56));
                texts.add(FancyTextStyler.style(text, 57));
                texts.add(FancyTextStyler.style(text, 58));
                texts.add(FancyTextStyler.style(text, 59));
                texts.add(FancyTextStyler.style(text, 60));
                texts.add(FancyTextStyler.style(text, 61));
                texts.add(FancyTextStyler.style(text, 62));
                texts.add(FancyTextStyler.style(text, 63));
                texts.add(FancyTextStyler.style(text, 64));
                texts.add(FancyTextStyler.style(text, 65));
                texts.add(FancyTextStyler.style(text, 66));
                texts.add(FancyTextStyler.style(text, 67));
                texts.add(FancyTextStyler.style(text, 68));
                texts.add(FancyTextStyler.style(text, 69));
                texts.add(FancyTextStyler.style(text, 70));
                texts.add(FancyTextStyler.style(text, 71));
                texts.add(FancyTextStyler.style(text, 72));
                texts.add(FancyTextStyler.style(text, 73));
                texts.add(FancyTextStyler.style(text, 74));
                texts.add(FancyTextStyler.style(text, 75));
                texts.add(FancyTextStyler.style(text, 76));
                texts.add(FancyTextStyler.style(text, 77));
                texts.add(FancyTextStyler.style(text, 78));
                texts.add(FancyTextStyler.style(text, 79));
                texts.add(FancyTextStyler.style(text, 80));
                texts.add(FancyTextStyler.style(text, 81));
                texts.add(FancyTextStyler.style(text, 82));
                texts.add(FancyTextStyler.style(text, 83));
                texts.add(FancyTextStyler.style(text, 84));
                texts.add(FancyTextStyler.style(text, 85));
                texts.add(FancyTextStyler.style(text, 86));
                texts.add(FancyTextStyler.style(text, 87));
                texts.add(FancyTextStyler.style(text, 89));
                texts.add(FancyTextStyler.style(text, 90));
                texts.add(FancyTextStyler.style(text, 91));
                texts.add(FancyTextStyler.style(text, 92));
                texts.add(FancyTextStyler.style(text, 93));
                texts.add(FancyTextStyler.style(text, 94));
                texts.add(FancyTextStyler.style(text, 95));
                texts.add(FancyTextStyler.style(text, 96));
                texts.add(FancyTextStyler.style(text, 97));
                texts.add(FancyTextStyler.style(text, 98));
                texts.add(FancyTextStyler.style(text, 99));
                texts.add(FancyTextStyler.style(text, 100));
                texts.add(FancyTextStyler.style(text, 101));
                texts.add(FancyTextStyler.style(text, 102));
                texts.add(FancyTextStyler.style(text, 103));
                texts.add(FancyTextStyler.style(text, 104));
                texts.add(FancyTextStyler.style(text, 105));
                texts.add(FancyTextStyler.style(text, 106));
                texts.add(FancyTextStyler.style(text, 107));
                texts.add(FancyTextStyler.style(text, 108));
                texts.add(FancyTextStyler.style(text, 109));
                texts.add(FancyTextStyler.style(text, 110));
                texts.add(FancyTextStyler.style(text, 111));
                // The list is emitted once, after every variant is built, so the adapter never
                // receives a partial list. If any style call throws, nothing is emitted and the
                // observer's onError runs instead.
                emitter.onNext(texts);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<String>>() {
            public void onSubscribe(@NonNull Disposable d) {
            }

            public void onNext(@NonNull List<String> list) {
                // Loading is hidden before the null and empty checks, so the indicator clears even
                // when the result is dropped.
                TextStylishActivity.this.hideLoading();
                // An empty result leaves the previous rows and texts in place. A non-empty result
                // replaces both, and the same list object is passed to setList.
                if (TextStylishActivity.this.adapter != null && !CollectionUtils.isEmpty(list)) {
                    TextStylishActivity.this.texts = list;
                    TextStylishActivity.this.adapter.setList(TextStylishActivity.this.texts);
                }
            }

            public void onError(@NonNull Throwable th) {
                // A failed run only hides the loading indicator; the previous rows stay on screen
                // and no message is shown.
                TextStylishActivity.this.hideLoading();
            }

            public void onComplete() {
            }
        });
    }
}
