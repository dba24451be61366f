/*
 * Shows emoticons from a bundled JSON asset in a vertical RecyclerView and lets each row be copied
 * or shared. loadEmoticons parses text_emoticons.json off the main thread and passes the list to
 * the adapter on the main thread; row button taps arrive through the adapter's child-click
 * listener. Sharing uses ShareHelper.shareToWhatsApp or ShareHelper.shareText depending on
 * emoticonShareKey, which TextEmoticonsSetActivity edits. The settings button opens that screen
 * after any cached interstitial. Back handling, EventBus registration and banner toggling follow
 * the same pattern as the repeat screen.
 */
package auto.text.repeater.free.act;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import auto.text.repeater.free.MyBean.TextEmoticonBean;
import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActEmoticonsBinding;
import auto.text.repeater.free.myAdapter.TextEmoticonAdapter;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppConfig;
import unnamed.AnalyticsTracker;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AnalyticsLogger;
import unnamed.ShareHelper;
import unnamed.ConfigChangeEvent;
import unnamed.AdItem;
import unnamed.AppPreferences;

public class TextEmoticonsActivity extends MyBaseActivity<ActEmoticonsBinding> {
    /**
     * Created in initViews; the click listener and loadEmoticons both depend on it, so it must
     * exist before loadEmoticons runs.
     */
    public TextEmoticonAdapter adapter;

    @Override
    public void onBackPressedSupport() {
        // With a cached interstitial, the activity finishes from the ad callback. Otherwise it
        // finishes and defers to the base onBackPressedSupport().
        AdItem item = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
        if (item != null) {
            AdManager.getInstance(TextEmoticonsActivity.this).showInterstitial(TextEmoticonsActivity.this, item, new AdManager.InterstitialCallback() {
                @Override
                public void onResult(InterstitialAd ad) {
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
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        setSupportActionBar(binding.toolbar);

        if (!AppConfig.isVip) {
            AdManager.getInstance(this).loadBannerAd(this, binding.flBannerAd);
        }

        // Sets the preference "is_open_menu02" to true each time this screen's views are set up.
        AppPreferences.getInstance().putBoolean("is_open_menu02", true);

        LinearLayoutManager m = new LinearLayoutManager(this);
        m.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvEmoticonList.setLayoutManager(m);
        // Child clicks on the rows' iv_text_copy and iv_text_share views are handled in the
        // listener below.
        adapter = new TextEmoticonAdapter(this, R.layout.item_text_emotion);
        binding.rvEmoticonList.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The listener's adapter parameter shadows the field, which is why the row data is
                // read through TextEmoticonsActivity.this.adapter; position indexes that adapter's
                // data list.
                switch (view.getId()) {
                    case R.id.iv_text_copy:
                        AnalyticsLogger.logEvent(TextEmoticonsActivity.this, "click_copy_emoji");
                        // An empty emoticon is skipped without a toast. A successful copy is
                        // counted both as a copy and as emoticon use.
                        String emotion = TextEmoticonsActivity.this.adapter.getData().get(position).getEmoticon();
                        if (!TextUtils.isEmpty(emotion)) {
                            ClipboardUtils.copyText(emotion);
                            AnalyticsTracker.trackCopy();
                            AnalyticsTracker.trackEmoticon();
                            ToastUtils.showShort(R.string.text_stylish_text_copied);
                        }
                        break;
                    case R.id.iv_text_share:
                        AnalyticsLogger.logEvent(TextEmoticonsActivity.this, "click_share_emoji");
                        // The preference is read on every tap, defaulting to false (plain
                        // shareText), so a change made in the settings screen takes effect without
                        // reloading the list.
                        boolean shareKeyFlag = AppPreferences.getInstance().getBoolean(AppConfig.emoticonShareKey, false);
                        if (shareKeyFlag) {
                            ShareHelper.shareToWhatsApp(TextEmoticonsActivity.this, TextEmoticonsActivity.this.adapter.getData().get(position).getEmoticon());
                        } else {
                            ShareHelper.shareText(TextEmoticonsActivity.this, TextEmoticonsActivity.this.adapter.getData().get(position).getEmoticon());
                        }
                        AnalyticsTracker.trackEmoticon();
                        break;
                    default:
                        break;
                }
            }
        });

        binding.btnFabSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is logged only when the settings screen is actually started,
                // either after the ad or directly.
                final AdItem item = AdManager.getInstance(TextEmoticonsActivity.this).findCachedInterstitial(AdPlacement.INSERT_AD);
                if (item != null) {
                    AdManager.getInstance(TextEmoticonsActivity.this).showInterstitial(TextEmoticonsActivity.this, item, new AdManager.InterstitialCallback() {
                        @Override
                        public void onResult(InterstitialAd ad) {
                            AnalyticsLogger.logEvent(TextEmoticonsActivity.this, "click_text_emoticon_set");
                            startActivity(new Intent(TextEmoticonsActivity.this, TextEmoticonsSetActivity.class));
                        }
                    });
                } else {
                    AnalyticsLogger.logEvent(TextEmoticonsActivity.this, "click_text_emoticon_set");
                    startActivity(new Intent(TextEmoticonsActivity.this, TextEmoticonsSetActivity.class));
                }
            }
        });

        // Runs last, after the adapter has been created and attached.
        loadEmoticons();
    }

    /**
     * Reads the asset and parses it with Gson into a list of TextEmoticonBean on an io thread. A
     * null or empty result leaves the adapter unchanged, and onError does nothing, so a failed
     * read or parse leaves the list empty.
     */
    public void loadEmoticons() {
        Observable.create(new ObservableOnSubscribe<List<TextEmoticonBean>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<TextEmoticonBean>> emitter) throws Exception {
                        String jsonString = ResourceUtils.readAssets2String("text_emoticons.json");
                        List<TextEmoticonBean> data = new Gson().fromJson(jsonString, new TypeToken<List<TextEmoticonBean>>() {
                        }.getType());
                        emitter.onNext(data);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TextEmoticonBean>>() {
                    @Override
                    public void onNext(@NonNull List<TextEmoticonBean> emoticons) {
                        if (!CollectionUtils.isEmpty(emoticons)) {
                            adapter.setList(emoticons);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                });
    }

    /**
     * Unregisters to pair with the registration in initViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * event bus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigChangeEvent event) {
        // INVISIBLE hides the banner but keeps its layout space, unlike the settings screen, which
        // uses GONE.
        if (event.getType() == ConfigChangeEvent.ChangeType.VIP_CHANGED) {
            if (AppConfig.isVip) {
                binding.flBannerAd.setVisibility(View.INVISIBLE);
            } else {
                binding.flBannerAd.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // the back key runs this screen's back handling
            onBackPressedSupport();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
