package auto.text.repeater.free.act;

import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import auto.text.repeater.free.MyBean.FaqBean;
import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActivityFaqBinding;
import auto.text.repeater.free.myAdapter.FaqAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AssetUtils;
import unnamed.CachedInterstitial;
import unnamed.IoScheduler;
import unnamed.MainScheduler;
import unnamed.SubscriptionHandle;
import unnamed.TextEmitterSource;
import unnamed.TextObservable;
import unnamed.TextObserver;
import unnamed.TypedCallback;

/**
 * Shows FAQ entries parsed from the asset mapping/faq.json.
 */
public class FaqActivity extends MyBaseActivity<ActivityFaqBinding> {

    public FaqAdapter faqAdapter;

    @Override
    public void finishWithAd() {
        // Only an interstitial that is already cached is shown; nothing is loaded here, so a cache
        // miss closes the screen at once.
        CachedInterstitial cached = AdManager.getInstance(this).findCachedInterstitial(
            AdPlacement.INSERT_AD);
        if (cached != null) {
            AdManager.getInstance(this).showInterstitial(this, cached, new AdManager.InterstitialCallback() {
                @Override
                public void onResult(InterstitialAd interstitialAd) {
                    // Closing waits for the ad's result callback. The return below keeps the
                    // immediate finish from also running.
                    finish();
                }
            });
            return;
        }
        // Without a cached ad, the screen finishes first and then the base behaviour runs.
        finish();
        super.finishWithAd();
    }

    @Override
    public void initViews() {
        setSupportActionBar(binding.toolbar);
        // Starts before the adapter exists; onNext checks the adapter for null.
        loadFaqs();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.faqList.setLayoutManager(layoutManager);
        faqAdapter = new FaqAdapter(this, R.layout.item_list_faq);
        binding.faqList.setAdapter(faqAdapter);
    }

    public void loadFaqs() {
        TextObservable.create(new TextEmitterSource<List<FaqBean>>() {
                @Override
                public void subscribe(@NonNull TypedCallback<List<FaqBean>> emitter) throws Exception {
                    String json = AssetUtils.readAsset("mapping/faq.json");
                    Type type = new TypeToken<List<FaqBean>>() {
                    }.getType();
                    List<FaqBean> list = new Gson().fromJson(json, type);
                    emitter.onNext(list);
                    emitter.onComplete();
                }
            })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new TextObserver<List<FaqBean>>() {
                    @Override
                    public void onSubscribe(@NonNull SubscriptionHandle subscription) {

                    }

                    @Override
                    public void onNext(@NonNull List<FaqBean> faqBeans) {
                        // A screen that is already closing is not updated.
                        if (isFinishing()) {
                            return;
                        }
                        try {
                            if (faqAdapter != null) {
                                faqAdapter.O(faqBeans);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Read or parse failures end here silently and leave the list empty.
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
        // Returning true consumes the back key, so the default back handling never runs and the
        // screen has to be closed another way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
