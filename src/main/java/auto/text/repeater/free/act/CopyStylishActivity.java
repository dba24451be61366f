/*
 * Offers styled variants of a text passed in the launching intent and returns the one the user
 * taps to the caller as an activity result. initViews reads the "copyText" extra, starts the
 * background build in loadStylishTexts, and wires a vertical list whose adapter first shows the
 * empty field list. The build runs on an io thread, and its single emitted list is delivered on
 * the main thread, where it replaces both the field and the adapter's data. For as long as the
 * screen lives it is registered with EventBus, so config change events can show or hide the banner
 * slot, which is loaded only when AppConfig.isVip is false at creation.
 */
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

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AdManager;
import unnamed.AppConfig;
import unnamed.ConfigChangeEvent;
import unnamed.TextStyler;
import unnamed.FancyTextStyler;

public class CopyStylishActivity extends MyBaseActivity<ActivityCopyStylishBinding> {

    /**
     * Null until initViews creates it. onNext checks it before use, and the click listener reads
     * the chosen row from its data.
     */
    public TextStylishAdapter stylishAdapter;
    /**
     * Handed to the adapter in initViews and replaced in onNext. The background build fills a list
     * of its own, so this one is never changed on another thread while the adapter reads it.
     */
    public List<String> stylishTexts = new ArrayList<>();

    @Override
    public void initViews() {
        // Paired with the unregister in onDestroy. Without this registration onEvent never
        // receives ConfigChangeEvent posts.
        EventBus.getDefault().register(this);
        setSupportActionBar(binding.mToolbar);
        // The banner is requested only for non-VIP users at creation. Later VIP changes in onEvent
        // only toggle the slot's visibility and never call loadBannerAd.
        if (!AppConfig.isVip) {
            AdManager.getInstance(this).loadBannerAd(this, binding.flBannerAd);
        }
        // If there are no extras, or the key is missing, null or empty, no build starts and the
        // list stays empty without a loading indicator.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String copyText = extras.getString("copyText", "");
            if (!TextUtils.isEmpty(copyText)) {
                // Started before the adapter exists. The result is delivered through
                // observeOn(mainThread), so onNext is queued behind this method on the main thread
                // and finds stylishAdapter already set.
                loadStylishTexts(copyText);
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvStylishList.setLayoutManager(layoutManager);
        stylishAdapter = new TextStylishAdapter(this, R.layout.item_text_stylish02);
        binding.rvStylishList.setAdapter(stylishAdapter);
        // Hands over the field's current list, which is still empty here because the build has not
        // delivered yet. onNext later replaces both.
        stylishAdapter.setList(stylishTexts);
        stylishAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent data = new Intent();
                // position indexes the adapter's current data, which is the list last passed to
                // setList, so the string returned is the exact variant shown in that row.
                data.putExtra("stylishText", stylishAdapter.getData().get(position));
                // RESULT_OK together with the "stylishText" extra is what the launching screen
                // reads back. Finishing right away ends the screen after a single pick.
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * Builds a new list off the main thread with 126 entries: TextStyler styles 0 to 14,
     * then FancyTextStyler styles 0 to 87 and 89 to 111, in display order. It then hands the
     * list to the adapter on the main thread.
     */
    public final void loadStylishTexts(String copyText) {
        // On success, onNext hides the indicator before onComplete arrives. If a styling call
        // throws, onError hides it instead, because onComplete does nothing.
        showLoading();
        // The body of subscribe runs only once subscribe is called below. subscribeOn moves it to
        // an io thread, where it emits one list and then completes.
        Observable.create(new ObservableOnSubscribe<List<String>>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<List<String>> emitter) throws Exception {
                    // A new list under the field's name: each call builds and hands on its own set,
                    // and the field the adapter reads on the main thread is left alone.
                    List<String> stylishTexts = new ArrayList<>();
                    // The first 15 rows, at positions 0 to 14, are TextStyler styles 0 to 14. The
                    // order of the add calls is the order of the rows on screen.
                    stylishTexts.add(TextStyler.style(copyText, 0));
                    stylishTexts.add(TextStyler.style(copyText, 1));
                    stylishTexts.add(TextStyler.style(copyText, 2));
                    stylishTexts.add(TextStyler.style(copyText, 3));
                    stylishTexts.add(TextStyler.style(copyText, 4));
                    stylishTexts.add(TextStyler.style(copyText, 5));
                    stylishTexts.add(TextStyler.style(copyText, 6));
                    stylishTexts.add(TextStyler.style(copyText, 7));
                    stylishTexts.add(TextStyler.style(copyText, 8));
                    stylishTexts.add(TextStyler.style(copyText, 9));
                    stylishTexts.add(TextStyler.style(copyText, 10));
                    stylishTexts.add(TextStyler.style(copyText, 11));
                    stylishTexts.add(TextStyler.style(copyText, 12));
                    stylishTexts.add(TextStyler.style(copyText, 13));
                    stylishTexts.add(TextStyler.style(copyText, 14));
                    // FancyTextStyler rows begin at list position 15, so FancyTextStyler style n
                    // sits at position 15 + n, up to style 87 at position 102.
                    stylishTexts.add(FancyTextStyler.style(copyText, 0));
                    stylishTexts.add(FancyTextStyler.style(copyText, 1));
                    stylishTexts.add(FancyTextStyler.style(copyText, 2));
                    stylishTexts.add(FancyTextStyler.style(copyText, 3));
                    stylishTexts.add(FancyTextStyler.style(copyText, 4));
                    stylishTexts.add(FancyTextStyler.style(copyText, 5));
                    stylishTexts.add(FancyTextStyler.style(copyText, 6));
                    stylishTexts.add(FancyTextStyler.style(copyText, 7));
                    stylishTexts.add(FancyTextStyler.style(copyText, 8));
                    stylishTexts.add(FancyTextStyler.style(copyText, 9));
                    stylishTexts.add(FancyTextStyler.style(copyText, 10));
                    stylishTexts.add(FancyTextStyler.style(copyText, 11));
                    stylishTexts.add(FancyTextStyler.style(copyText, 12));
                    stylishTexts.add(FancyTextStyler.style(copyText, 13));
                    stylishTexts.add(FancyTextStyler.style(copyText, 14));
                    stylishTexts.add(FancyTextStyler.style(copyText, 15));
                    stylishTexts.add(FancyTextStyler.style(copyText, 16));
                    stylishTexts.add(FancyTextStyler.style(copyText, 17));
                    stylishTexts.add(FancyTextStyler.style(copyText, 18));
                    stylishTexts.add(FancyTextStyler.style(copyText, 19));
                    stylishTexts.add(FancyTextStyler.style(copyText, 20));
                    stylishTexts.add(FancyTextStyler.style(copyText, 21));
                    stylishTexts.add(FancyTextStyler.style(copyText, 22));
                    stylishTexts.add(FancyTextStyler.style(copyText, 23));
                    stylishTexts.add(FancyTextStyler.style(copyText, 24));
                    stylishTexts.add(FancyTextStyler.style(copyText, 25));
                    stylishTexts.add(FancyTextStyler.style(copyText, 26));
                    stylishTexts.add(FancyTextStyler.style(copyText, 27));
                    stylishTexts.add(FancyTextStyler.style(copyText, 28));
                    stylishTexts.add(FancyTextStyler.style(copyText, 29));
                    stylishTexts.add(FancyTextStyler.style(copyText, 30));
                    stylishTexts.add(FancyTextStyler.style(copyText, 31));
                    stylishTexts.add(FancyTextStyler.style(copyText, 32));
                    stylishTexts.add(FancyTextStyler.style(copyText, 33));
                    stylishTexts.add(FancyTextStyler.style(copyText, 34));
                    stylishTexts.add(FancyTextStyler.style(copyText, 35));
                    stylishTexts.add(FancyTextStyler.style(copyText, 36));
                    stylishTexts.add(FancyTextStyler.style(copyText, 37));
                    stylishTexts.add(FancyTextStyler.style(copyText, 38));
                    stylishTexts.add(FancyTextStyler.style(copyText, 39));
                    stylishTexts.add(FancyTextStyler.style(copyText, 40));
                    stylishTexts.add(FancyTextStyler.style(copyText, 41));
                    stylishTexts.add(FancyTextStyler.style(copyText, 42));
                    stylishTexts.add(FancyTextStyler.style(copyText, 43));
                    stylishTexts.add(FancyTextStyler.style(copyText, 44));
                    stylishTexts.add(FancyTextStyler.style(copyText, 45));
                    stylishTexts.add(FancyTextStyler.style(copyText, 46));
                    stylishTexts.add(FancyTextStyler.style(copyText, 47));
                    stylishTexts.add(FancyTextStyler.style(copyText, 48));
                    stylishTexts.add(FancyTextStyler.style(copyText, 49));
                    stylishTexts.add(FancyTextStyler.style(copyText, 50));
                    stylishTexts.add(FancyTextStyler.style(copyText, 51));
                    stylishTexts.add(FancyTextStyler.style(copyText, 52));
                    stylishTexts.add(FancyTextStyler.style(copyText, 53));
                    stylishTexts.add(FancyTextStyler.style(copyText, 54));
                    stylishTexts.add(FancyTextStyler.style(copyText, 55));
                    stylishTexts.add(FancyTextStyler.style(copyText, 56));
                    stylishTexts.add(FancyTextStyler.style(copyText, 57));
                    stylishTexts.add(FancyTextStyler.style(copyText, 58));
                    stylishTexts.add(FancyTextStyler.style(copyText, 59));
                    stylishTexts.add(FancyTextStyler.style(copyText, 60));
                    stylishTexts.add(FancyTextStyler.style(copyText, 61));
                    stylishTexts.add(FancyTextStyler.style(copyText, 62));
                    stylishTexts.add(FancyTextStyler.style(copyText, 63));
                    stylishTexts.add(FancyTextStyler.style(copyText, 64));
                    stylishTexts.add(FancyTextStyler.style(copyText, 65));
                    stylishTexts.add(FancyTextStyler.style(copyText, 66));
                    stylishTexts.add(FancyTextStyler.style(copyText, 67));
                    stylishTexts.add(FancyTextStyler.style(copyText, 68));
                    stylishTexts.add(FancyTextStyler.style(copyText, 69));
                    stylishTexts.add(FancyTextStyler.style(copyText, 70));
                    stylishTexts.add(FancyTextStyler.style(copyText, 71));
                    stylishTexts.add(FancyTextStyler.style(copyText, 72));
                    stylishTexts.add(FancyTextStyler.style(copyText, 73));
                    stylishTexts.add(FancyTextStyler.style(copyText, 74));
                    stylishTexts.add(FancyTextStyler.style(copyText, 75));
                    stylishTexts.add(FancyTextStyler.style(copyText, 76));
                    stylishTexts.add(FancyTextStyler.style(copyText, 77));
                    stylishTexts.add(FancyTextStyler.style(copyText, 78));
                    stylishTexts.add(FancyTextStyler.style(copyText, 79));
                    stylishTexts.add(FancyTextStyler.style(copyText, 80));
                    stylishTexts.add(FancyTextStyler.style(copyText, 81));
                    stylishTexts.add(FancyTextStyler.style(copyText, 82));
                    stylishTexts.add(FancyTextStyler.style(copyText, 83));
                    stylishTexts.add(FancyTextStyler.style(copyText, 84));
                    stylishTexts.add(FancyTextStyler.style(copyText, 85));
                    stylishTexts.add(FancyTextStyler.style(copyText, 86));
                    stylishTexts.add(FancyTextStyler.style(copyText, 87));
                    // From here each style sits one position lower than 15 + n: style 89 is at
                    // position 103 and style 111 at position 125, the last of the 126 rows.
                    stylishTexts.add(FancyTextStyler.style(copyText, 89));
                    stylishTexts.add(FancyTextStyler.style(copyText, 90));
                    stylishTexts.add(FancyTextStyler.style(copyText, 91));
                    stylishTexts.add(FancyTextStyler.style(copyText, 92));
                    stylishTexts.add(FancyTextStyler.style(copyText, 93));
                    stylishTexts.add(FancyTextStyler.style(copyText, 94));
                    stylishTexts.add(FancyTextStyler.style(copyText, 95));
                    stylishTexts.add(FancyTextStyler.style(copyText, 96));
                    stylishTexts.add(FancyTextStyler.style(copyText, 97));
                    stylishTexts.add(FancyTextStyler.style(copyText, 98));
                    stylishTexts.add(FancyTextStyler.style(copyText, 99));
                    stylishTexts.add(FancyTextStyler.style(copyText, 100));
                    stylishTexts.add(FancyTextStyler.style(copyText, 101));
                    stylishTexts.add(FancyTextStyler.style(copyText, 102));
                    stylishTexts.add(FancyTextStyler.style(copyText, 103));
                    stylishTexts.add(FancyTextStyler.style(copyText, 104));
                    stylishTexts.add(FancyTextStyler.style(copyText, 105));
                    stylishTexts.add(FancyTextStyler.style(copyText, 106));
                    stylishTexts.add(FancyTextStyler.style(copyText, 107));
                    stylishTexts.add(FancyTextStyler.style(copyText, 108));
                    stylishTexts.add(FancyTextStyler.style(copyText, 109));
                    stylishTexts.add(FancyTextStyler.style(copyText, 110));
                    stylishTexts.add(FancyTextStyler.style(copyText, 111));
                    // Emits this call's own list, which no other thread changes afterwards.
                    emitter.onNext(stylishTexts);
                    // Completion follows the single onNext. The observer's onComplete has no work,
                    // because the list is handled in onNext.
                    emitter.onComplete();
                }
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Disposed in MyBaseActivity.onDestroy, so a screen left early is not called.
                        if (compositeDisposable == null) compositeDisposable = new CompositeDisposable();
                        // compositeDisposable is not declared in this class. It is created here
                        // only if it is still null, and every call to loadStylishTexts adds its
                        // own subscription to it.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull List<String> strings) {
                        // Hidden before the guard, so the indicator also goes away when the
                        // delivered list is empty or the adapter is missing.
                        hideLoading();
                        // CollectionUtils.isEmpty treats null and empty alike. In either case the
                        // rows already shown are kept rather than cleared.
                        if (stylishAdapter != null && !CollectionUtils.isEmpty(strings)) {
                            // The field is reassigned to this call's list so that it matches what
                            // the adapter is given. The click listener reads the adapter's data,
                            // not this field.
                            stylishTexts = strings;
                            stylishAdapter.setList(stylishTexts);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Reached when any TextStyler or FancyTextStyler call throws. The rows
                        // already shown are left as they were, which is an empty list on the first
                        // load.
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
        // Runs after the superclass teardown and matches the registration in initViews, so onEvent
        // stops receiving events once the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the handler needs because it
     * changes a view's visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigChangeEvent event) {
        // Only paid-status changes matter here; other change types are ignored.
        if (event.getType() == ConfigChangeEvent.ChangeType.VIP_CHANGED) {
            if (AppConfig.isVip) {
                // INVISIBLE hides the ad slot but keeps its layout space, so surrounding views do
                // not move when VIP turns on.
                binding.flBannerAd.setVisibility(View.INVISIBLE);
            } else {
                // Shown again when VIP turns off. Only the visibility changes here; loadBannerAd
                // is not called.
                binding.flBannerAd.setVisibility(View.VISIBLE);
            }
        }
    }
}
