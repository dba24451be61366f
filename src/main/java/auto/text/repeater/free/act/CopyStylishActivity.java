package auto.text.repeater.free.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActivityCopyStylishBinding;
import auto.text.repeater.free.myAdapter.TextStylishAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdManager;
import unnamed.AppConfig;
import unnamed.ConfigChangeEvent;
import unnamed.IoScheduler;
import unnamed.ItemClickListener;
import unnamed.ListUtils;
import unnamed.MainScheduler;
import unnamed.StylishFormatterA;
import unnamed.StylishFormatterB;
import unnamed.SubscriptionHandle;
import unnamed.TextEmitterSource;
import unnamed.TextObservable;
import unnamed.TextObserver;
import unnamed.TypedCallback;

/**
 * Lists styled variants of the text passed in the "copyText" extra and returns the tapped one to
 * the caller as the "stylishText" extra with RESULT_OK.
 */
public class CopyStylishActivity extends MyBaseActivity<ActivityCopyStylishBinding> {

    /**
     * Created in initViews after the load has already started, so it can still be null when onNext
     * runs; onNext checks for that.
     */
    public TextStylishAdapter stylishAdapter;
    /**
     * The same instance is handed to the adapter here and in onNext, and the background build
     * clears and refills it rather than replacing it.
     */
    public List<String> stylishTexts = new ArrayList<>();

    @Override
    public void initViews() {
        // Must pair with the unregister in onDestroy so the event bus stops holding this activity;
        // EventBus also rejects a second register of the same subscriber.
        EventBus.getDefault().register(this);
        setSupportActionBar(binding.toolbar);
        // The banner is only requested when ads are enabled at startup; later toggles only change
        // its visibility in onEvent.
        if (!AppConfig.adsDisabled) {
            AdManager.getInstance(this).loadBannerAd(this, binding.bannerAdLayout);
        }
        // With no extras, or a missing or empty copyText, nothing is loaded, no loading indicator
        // is shown and the list stays empty.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String copyText = extras.getString("copyText", "");
            if (!TextUtils.isEmpty(copyText)) {
                loadStylishTexts(copyText);
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.stylishList.setLayoutManager(layoutManager);
        // Built after loadStylishTexts was called, so this line and the null check in onNext must
        // stay in this order.
        stylishAdapter = new TextStylishAdapter(this, R.layout.item_text_stylish02);
        binding.stylishList.setAdapter(stylishAdapter);
        // May still be empty here; the filled list arrives through onNext.
        stylishAdapter.O(stylishTexts);
        stylishAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent data = new Intent();
                // The position indexes the adapter's data, which follows the order the entries
                // were added in loadStylishTexts.
                data.putExtra("stylishText", stylishAdapter.getData().get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * Fills stylishTexts off the main thread with 126 entries: StylishFormatterA styles 0 to 14,
     * then StylishFormatterB styles 0 to 87 and 89 to 111, in display order. It then hands the
     * list to the adapter on the main thread.
     */
    public final void loadStylishTexts(String copyText) {
        // Hidden again in both onNext and onError.
        showLoading();
        TextObservable.create(new TextEmitterSource<List<String>>() {
                @Override
                public void subscribe(@NonNull TypedCallback<List<String>> emitter) throws Exception {
                    // Clearing first means a repeated call replaces the previous set instead of
                    // appending a second copy.
                    stylishTexts.clear();
                    stylishTexts.add(StylishFormatterA.format(copyText, 0));
                    stylishTexts.add(StylishFormatterA.format(copyText, 1));
                    stylishTexts.add(StylishFormatterA.format(copyText, 2));
                    stylishTexts.add(StylishFormatterA.format(copyText, 3));
                    stylishTexts.add(StylishFormatterA.format(copyText, 4));
                    stylishTexts.add(StylishFormatterA.format(copyText, 5));
                    stylishTexts.add(StylishFormatterA.format(copyText, 6));
                    stylishTexts.add(StylishFormatterA.format(copyText, 7));
                    stylishTexts.add(StylishFormatterA.format(copyText, 8));
                    stylishTexts.add(StylishFormatterA.format(copyText, 9));
                    stylishTexts.add(StylishFormatterA.format(copyText, 10));
                    stylishTexts.add(StylishFormatterA.format(copyText, 11));
                    stylishTexts.add(StylishFormatterA.format(copyText, 12));
                    stylishTexts.add(StylishFormatterA.format(copyText, 13));
                    stylishTexts.add(StylishFormatterA.format(copyText, 14));
                    stylishTexts.add(StylishFormatterB.format(copyText, 0));
                    stylishTexts.add(StylishFormatterB.format(copyText, 1));
                    stylishTexts.add(StylishFormatterB.format(copyText, 2));
                    stylishTexts.add(StylishFormatterB.format(copyText, 3));
                    stylishTexts.add(StylishFormatterB.format(copyText, 4));
                    stylishTexts.add(StylishFormatterB.format(copyText, 5));
                    stylishTexts.add(StylishFormatterB.format(copyText, 6));
                    stylishTexts.add(StylishFormatterB.format(copyText, 7));
                    stylishTexts.add(StylishFormatterB.format(copyText, 8));
                    stylishTexts.add(StylishFormatterB.format(copyText, 9));
                    stylishTexts.add(StylishFormatterB.format(copyText, 10));
                    stylishTexts.add(StylishFormatterB.format(copyText, 11));
                    stylishTexts.add(StylishFormatterB.format(copyText, 12));
                    stylishTexts.add(StylishFormatterB.format(copyText, 13));
                    stylishTexts.add(StylishFormatterB.format(copyText, 14));
                    stylishTexts.add(StylishFormatterB.format(copyText, 15));
                    stylishTexts.add(StylishFormatterB.format(copyText, 16));
                    stylishTexts.add(StylishFormatterB.format(copyText, 17));
                    stylishTexts.add(StylishFormatterB.format(copyText, 18));
                    stylishTexts.add(StylishFormatterB.format(copyText, 19));
                    stylishTexts.add(StylishFormatterB.format(copyText, 20));
                    stylishTexts.add(StylishFormatterB.format(copyText, 21));
                    stylishTexts.add(StylishFormatterB.format(copyText, 22));
                    stylishTexts.add(StylishFormatterB.format(copyText, 23));
                    stylishTexts.add(StylishFormatterB.format(copyText, 24));
                    stylishTexts.add(StylishFormatterB.format(copyText, 25));
                    stylishTexts.add(StylishFormatterB.format(copyText, 26));
                    stylishTexts.add(StylishFormatterB.format(copyText, 27));
                    stylishTexts.add(StylishFormatterB.format(copyText, 28));
                    stylishTexts.add(StylishFormatterB.format(copyText, 29));
                    stylishTexts.add(StylishFormatterB.format(copyText, 30));
                    stylishTexts.add(StylishFormatterB.format(copyText, 31));
                    stylishTexts.add(StylishFormatterB.format(copyText, 32));
                    stylishTexts.add(StylishFormatterB.format(copyText, 33));
                    stylishTexts.add(StylishFormatterB.format(copyText, 34));
                    stylishTexts.add(StylishFormatterB.format(copyText, 35));
                    stylishTexts.add(StylishFormatterB.format(copyText, 36));
                    stylishTexts.add(StylishFormatterB.format(copyText, 37));
                    stylishTexts.add(StylishFormatterB.format(copyText, 38));
                    stylishTexts.add(StylishFormatterB.format(copyText, 39));
                    stylishTexts.add(StylishFormatterB.format(copyText, 40));
                    stylishTexts.add(StylishFormatterB.format(copyText, 41));
                    stylishTexts.add(StylishFormatterB.format(copyText, 42));
                    stylishTexts.add(StylishFormatterB.format(copyText, 43));
                    stylishTexts.add(StylishFormatterB.format(copyText, 44));
                    stylishTexts.add(StylishFormatterB.format(copyText, 45));
                    stylishTexts.add(StylishFormatterB.format(copyText, 46));
                    stylishTexts.add(StylishFormatterB.format(copyText, 47));
                    stylishTexts.add(StylishFormatterB.format(copyText, 48));
                    stylishTexts.add(StylishFormatterB.format(copyText, 49));
                    stylishTexts.add(StylishFormatterB.format(copyText, 50));
                    stylishTexts.add(StylishFormatterB.format(copyText, 51));
                    stylishTexts.add(StylishFormatterB.format(copyText, 52));
                    stylishTexts.add(StylishFormatterB.format(copyText, 53));
                    stylishTexts.add(StylishFormatterB.format(copyText, 54));
                    stylishTexts.add(StylishFormatterB.format(copyText, 55));
                    stylishTexts.add(StylishFormatterB.format(copyText, 56));
                    stylishTexts.add(StylishFormatterB.format(copyText, 57));
                    stylishTexts.add(StylishFormatterB.format(copyText, 58));
                    stylishTexts.add(StylishFormatterB.format(copyText, 59));
                    stylishTexts.add(StylishFormatterB.format(copyText, 60));
                    stylishTexts.add(StylishFormatterB.format(copyText, 61));
                    stylishTexts.add(StylishFormatterB.format(copyText, 62));
                    stylishTexts.add(StylishFormatterB.format(copyText, 63));
                    stylishTexts.add(StylishFormatterB.format(copyText, 64));
                    stylishTexts.add(StylishFormatterB.format(copyText, 65));
                    stylishTexts.add(StylishFormatterB.format(copyText, 66));
                    stylishTexts.add(StylishFormatterB.format(copyText, 67));
                    stylishTexts.add(StylishFormatterB.format(copyText, 68));
                    stylishTexts.add(StylishFormatterB.format(copyText, 69));
                    stylishTexts.add(StylishFormatterB.format(copyText, 70));
                    stylishTexts.add(StylishFormatterB.format(copyText, 71));
                    stylishTexts.add(StylishFormatterB.format(copyText, 72));
                    stylishTexts.add(StylishFormatterB.format(copyText, 73));
                    stylishTexts.add(StylishFormatterB.format(copyText, 74));
                    stylishTexts.add(StylishFormatterB.format(copyText, 75));
                    stylishTexts.add(StylishFormatterB.format(copyText, 76));
                    stylishTexts.add(StylishFormatterB.format(copyText, 77));
                    stylishTexts.add(StylishFormatterB.format(copyText, 78));
                    stylishTexts.add(StylishFormatterB.format(copyText, 79));
                    stylishTexts.add(StylishFormatterB.format(copyText, 80));
                    stylishTexts.add(StylishFormatterB.format(copyText, 81));
                    stylishTexts.add(StylishFormatterB.format(copyText, 82));
                    stylishTexts.add(StylishFormatterB.format(copyText, 83));
                    stylishTexts.add(StylishFormatterB.format(copyText, 84));
                    stylishTexts.add(StylishFormatterB.format(copyText, 85));
                    stylishTexts.add(StylishFormatterB.format(copyText, 86));
                    stylishTexts.add(StylishFormatterB.format(copyText, 87));
                    stylishTexts.add(StylishFormatterB.format(copyText, 89));
                    stylishTexts.add(StylishFormatterB.format(copyText, 90));
                    stylishTexts.add(StylishFormatterB.format(copyText, 91));
                    stylishTexts.add(StylishFormatterB.format(copyText, 92));
                    stylishTexts.add(StylishFormatterB.format(copyText, 93));
                    stylishTexts.add(StylishFormatterB.format(copyText, 94));
                    stylishTexts.add(StylishFormatterB.format(copyText, 95));
                    stylishTexts.add(StylishFormatterB.format(copyText, 96));
                    stylishTexts.add(StylishFormatterB.format(copyText, 97));
                    stylishTexts.add(StylishFormatterB.format(copyText, 98));
                    stylishTexts.add(StylishFormatterB.format(copyText, 99));
                    stylishTexts.add(StylishFormatterB.format(copyText, 100));
                    stylishTexts.add(StylishFormatterB.format(copyText, 101));
                    stylishTexts.add(StylishFormatterB.format(copyText, 102));
                    stylishTexts.add(StylishFormatterB.format(copyText, 103));
                    stylishTexts.add(StylishFormatterB.format(copyText, 104));
                    stylishTexts.add(StylishFormatterB.format(copyText, 105));
                    stylishTexts.add(StylishFormatterB.format(copyText, 106));
                    stylishTexts.add(StylishFormatterB.format(copyText, 107));
                    stylishTexts.add(StylishFormatterB.format(copyText, 108));
                    stylishTexts.add(StylishFormatterB.format(copyText, 109));
                    stylishTexts.add(StylishFormatterB.format(copyText, 110));
                    stylishTexts.add(StylishFormatterB.format(copyText, 111));
                    // Emits the field itself, so the list onNext receives and stylishTexts are the
                    // same object.
                    emitter.onNext(stylishTexts);
                    emitter.onComplete();
                }
            })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new TextObserver<List<String>>() {
                    @Override
                    public void onSubscribe(@NonNull SubscriptionHandle subscription) {

                    }

                    @Override
                    public void onNext(@NonNull List<String> strings) {
                        hideLoading();
                        // An empty result leaves the adapter as it was. The null check covers
                        // delivery before initViews has created the adapter.
                        if (stylishAdapter != null && !ListUtils.isEmpty(strings)) {
                            stylishAdapter.O(stylishTexts);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // The error is dropped after the loader is hidden, and the list keeps
                        // whatever it held before.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigChangeEvent event) {
        // Only ADS changes matter here; other change types are ignored.
        if (event.getChangeType() == ConfigChangeEvent.ChangeType.ADS) {
            if (AppConfig.adsDisabled) {
                // INVISIBLE keeps the banner's space in the layout, so the list does not shift
                // when ads are toggled.
                binding.bannerAdLayout.setVisibility(View.INVISIBLE);
            } else {
                binding.bannerAdLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
