/*
 * Shows a FAQ list parsed from the bundled asset mapping/faq.json, and on back shows a cached
 * interstitial ad, when one exists, before closing. initViews starts the parse on an io thread and
 * then builds the list, and the parsed list reaches the adapter on the main thread. The back key
 * in onKeyDown leads into the same ad-then-finish handling as onBackPressedSupport.
 */
package auto.text.repeater.free.act;

import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import auto.text.repeater.free.MyBean.FaqBean;
import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActivityFaqBinding;
import auto.text.repeater.free.myAdapter.FaqAdapter;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdPlacement;

public class FaqActivity extends MyBaseActivity<ActivityFaqBinding> {

    public FaqAdapter faqAdapter;

    @Override
    public void onBackPressedSupport() {
        // Looks up an interstitial already cached for the INSERT_AD placement. With one, finishing
        // waits for the ad's callback; without one, the screen finishes at once.
        AdItem cached = AdManager.getInstance(this).findCachedInterstitial(
            AdPlacement.INSERT_AD);
        if (cached != null) {
            AdManager.getInstance(this).showInterstitial(this, cached, new AdManager.InterstitialCallback() {
                @Override
                public void onResult(InterstitialAd interstitialAd) {
                    // Finishes whatever InterstitialAd value the callback passes, so the screen
                    // closes once the ad flow reports back.
                    finish();
                }
            });
            // Returning here keeps the screen open until onResult runs.
            return;
        }
        // No cached ad, so the screen finishes and then the superclass back handling runs.
        finish();
        super.onBackPressedSupport();
    }

    @Override
    public void initViews() {
        setSupportActionBar(binding.mToolbar);
        // Started before the adapter exists. onNext is delivered later on the main thread, and it
        // checks faqAdapter for null anyway.
        loadFaqs();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFaq.setLayoutManager(layoutManager);
        faqAdapter = new FaqAdapter(this, R.layout.item_list_faq);
        binding.rvFaq.setAdapter(faqAdapter);
    }

    public void loadFaqs() {
        Observable.create(new ObservableOnSubscribe<List<FaqBean>>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<List<FaqBean>> emitter) throws Exception {
                    String json = ResourceUtils.readAssets2String("mapping/faq.json");
                    // The anonymous TypeToken subclass keeps the List<FaqBean> element type, which
                    // erasure would otherwise lose, so Gson builds FaqBean objects rather than
                    // maps.
                    Type type = new TypeToken<List<FaqBean>>() {
                    }.getType();
                    List<FaqBean> list = new Gson().fromJson(json, type);
                    // For empty asset text Gson returns null, and RxJava 2 turns a null onNext
                    // into onError with a NullPointerException. The empty onError then leaves the
                    // list empty.
                    emitter.onNext(list);
                    emitter.onComplete();
                }
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FaqBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<FaqBean> faqBeans) {
                        // Skips the update when the screen is already closing, for example when
                        // back was pressed before parsing finished.
                        if (isFinishing()) {
                            return;
                        }
                        try {
                            if (faqAdapter != null) {
                                faqAdapter.setList(faqBeans);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs this screen's back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedSupport();
            // Returning true consumes the key, so the system's default back handling does not also
            // run after onBackPressedSupport.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
