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

/**
 * Shows the input text rendered in 126 styles, 15 from TextStyler (styles 0–14) followed by 111
 * from FancyTextStyler, one row per style.
 */
public class TextStylishActivity extends MyBaseActivity<ActStylishBinding> {
    /**
     * Refilled on a worker thread by generateStyles and then handed to the adapter as the same
     * list object, so rows follow the order of the style calls.
     */
    public List<String> texts = new ArrayList();
    public TextStylishAdapter adapter;

    @Override
    public void onBackPressedSupport() {

        // If an interstitial is cached, the activity stays open while it shows and finishes only
        // from the callback. With no cached ad it closes at once.
        AdItem myAd = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
        if (myAd != null) {
            AdManager.getInstance(this).showInterstitial(this, myAd, new AdManager.InterstitialCallback() {
                public void onResult(InterstitialAd interstitalAd) {


                    finish();

                }
            });
        } else {
            finish();
            // Reached only when no ad is cached. finish() has already been requested, so this just
            // runs the default back handling.
            super.onBackPressedSupport();
        }
    }

    @Override
    public void initViews() {
        // Paired with the unregister in onDestroy. The ADS visibility updates in onEvent arrive
        // only while registered.
        EventBus.getDefault().register(this);

        setSupportActionBar(((ActStylishBinding) this.binding).toolbar);

        // The banner is requested only when ads are on at startup. onEvent later shows or hides
        // this same layout when the setting changes.
        if (!AppConfig.isVip) {
            AdManager.getInstance(this).loadBannerAd(this, ((ActStylishBinding) this.binding).bannerAdLayout);
        }


        // Written on every open of this screen, not only the first.
        AppPreferences.getInstance().putBoolean("is_open_menu01", true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActStylishBinding) this.binding).stylishList.setLayoutManager(linearLayoutManager);
        TextStylishAdapter adapter2 = new TextStylishAdapter(this, R.layout.item_text_stylish);
        this.adapter = adapter2;
        ((ActStylishBinding) this.binding).stylishList.setAdapter(adapter2);
        // Fills the list with the placeholder phrase before the user has typed anything.
        generateStyles("Stylish Text");
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
            }
        });
        this.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            // Picks the action from the id of the tapped child view. i is the row position in the
            // adapter's data, so the data must not change between the tap and this lookup.
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                int id = view.getId();
                if (id != R.id.iv_text_copy) {
                    if (id != R.id.iv_text_share) {
                        if (id == R.id.iv_text_whatsapp) {
                            ShareHelper.shareToWhatsApp(TextStylishActivity.this, (String) TextStylishActivity.this.adapter.getData().get(i));
                        }
                    } else {
                        ShareHelper.shareText(TextStylishActivity.this, (String) TextStylishActivity.this.adapter.getData().get(i));
                    }
                } else {
                    // Copy ignores null or empty rows, so no copy analytics or toast is produced
                    // for them.
                    String str = (String) TextStylishActivity.this.adapter.getData().get(i);
                    if (!TextUtils.isEmpty(str)) {
                        ClipboardUtils.copyText(str);
                        AnalyticsTracker.trackCopy();
                        ToastUtils.showShort(R.string.text_stylish_text_copied);
                    }
                }
            }
        });
        ((ActStylishBinding) this.binding).textInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean z) {
                if (z) {
                    AnalyticsLogger.logEvent(TextStylishActivity.this, "edit_3_focus");
                }
            }
        });
        ((ActStylishBinding) this.binding).textInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        ((ActStylishBinding) this.binding).clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ((ActStylishBinding) TextStylishActivity.this.binding).textInput.setText("");
            }
        });
        ((ActStylishBinding) this.binding).generateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Typed text is styled and counted in analytics. Empty input falls back to the
                    // placeholder phrase and is not counted.
                    if (!TextUtils.isEmpty(((ActStylishBinding) TextStylishActivity.this.binding).textInput.getText().toString())) {
                        TextStylishActivity.this.generateStyles(((ActStylishBinding) TextStylishActivity.this.binding).textInput.getText().toString());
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
        // Unregister before the base teardown so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigChangeEvent configChangeEvent) {
        if (configChangeEvent.getType() == ConfigChangeEvent.ChangeType.VIP_CHANGED) {
            // 4 is View.INVISIBLE, which keeps the banner's space in the layout. 0 is
            // View.VISIBLE.
            if (AppConfig.isVip) {
                ((ActStylishBinding) this.binding).bannerAdLayout.setVisibility(4);
            } else {
                ((ActStylishBinding) this.binding).bannerAdLayout.setVisibility(0);
            }
        }
    }

    // Swallows the hardware back key
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i == 4) {
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * The loading indicator shown here is hidden in both onNext and onError. onComplete does
     * nothing, so a new terminal path would need its own hideLoading.
     */
    public final void generateStyles(final String str) {
        showLoading();
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            public void subscribe(@NonNull ObservableEmitter<List<String>> emitter) throws Exception {
                // Clearing first makes each run replace the previous results instead of appending
                // to them.
                TextStylishActivity.this.texts.clear();
                // The TextStyler styles always come before the FancyTextStyler ones. Reordering or
                // removing calls changes which style each row position holds.
                TextStylishActivity.this.texts.add(TextStyler.style(str, 0));
                TextStylishActivity.this.texts.add(TextStyler.style(str, 1));
                TextStylishActivity.this.texts.add(TextStyler.style(str, 2));
                TextStylishActivity.this.texts.add(TextStyler.style(str, 3));
                TextStylishActivity.this.texts.add(TextStyler.style(str, 4));
                TextStylishActivity.this.texts.add(TextStyler.style(str, 5));
                TextStylishActivity.this.texts.add(TextStyler.style(str, 6));
                TextStylishActivity.this.texts.add(TextStyler.style(str, 7));
                TextStylishActivity.this.texts.add(TextStyler.style(str, 8));
                TextStylishActivity.this.texts.add(TextStyler.style(str, 9));
                TextStylishActivity.this.texts.add(TextStyler.style(str, 10));
                TextStylishActivity.this.texts.add(TextStyler.style(str, 11));
                TextStylishActivity.this.texts.add(TextStyler.style(str, 12));
                TextStylishActivity.this.texts.add(TextStyler.style(str, 13));
                TextStylishActivity.this.texts.add(TextStyler.style(str, 14));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 0));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 1));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 2));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 3));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 4));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 5));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 6));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 7));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 8));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 9));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 10));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 11));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 12));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 13));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 14));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 15));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 16));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 17));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 18));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 19));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 20));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 21));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 22));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 23));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 24));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 25));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 26));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 27));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 28));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 29));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 30));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 31));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 32));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 33));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 34));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 35));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 36));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 37));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 38));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 39));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 40));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 41));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 42));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 43));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 44));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 45));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 46));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 47));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 48));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 49));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 50));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 51));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 52));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 53));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 54));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 55));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 56));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 57));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 58));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 59));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 60));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 61));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 62));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 63));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 64));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 65));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 66));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 67));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 68));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 69));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 70));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 71));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 72));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 73));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 74));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 75));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 76));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 77));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 78));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 79));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 80));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 81));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 82));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 83));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 84));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 85));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 86));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 87));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 89));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 90));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 91));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 92));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 93));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 94));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 95));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 96));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 97));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 98));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 99));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 100));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 101));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 102));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 103));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 104));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 105));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 106));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 107));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 108));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 109));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 110));
                TextStylishActivity.this.texts.add(FancyTextStyler.style(str, 111));
                // Emits the field itself rather than a copy, which is why onNext can pass texts
                // and list interchangeably.
                emitter.onNext(TextStylishActivity.this.texts);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<String>>() {
            public void onSubscribe(@NonNull Disposable subscriptionHandle) {
            }

            public void onNext(@NonNull List<String> list) {
                TextStylishActivity.this.hideLoading();
                // Skips the update when the adapter is not yet set or the result is empty, leaving
                // the previous rows in place.
                if (TextStylishActivity.this.adapter != null && !CollectionUtils.isEmpty(list)) {
                    TextStylishActivity.this.adapter.setList(TextStylishActivity.this.texts);
                }
            }

            // Only the loading indicator is cleared, and the adapter keeps whatever it last
            // showed.
            public void onError(@NonNull Throwable th) {
                TextStylishActivity.this.hideLoading();
            }

            public void onComplete() {
            }
        });
    }
}
