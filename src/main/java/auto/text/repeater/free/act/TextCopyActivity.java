/*
 * Screen that repeats a typed message a chosen number of times and lets the user copy or share the
 * output, send the message to a styling screen, reset the fields or open settings. Taps on all six
 * buttons land in onClick, which dispatches by view id. Repeating goes through repeatText, which
 * builds the output on an io thread from three separator preferences and writes it into
 * tvRepeatedText on the main thread. The styled text that CopyStylishActivity returns comes back
 * through stylishLauncher into onStylishResult and is repeated the same way. Opening the styling
 * screen, opening settings and going back each first show a cached interstitial when one exists
 * and continue from its callback; otherwise they proceed at once.
 */
package auto.text.repeater.free.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import auto.text.repeater.free.Mydialog.DoPJDialog;
import auto.text.repeater.free.Mydialog.StarAppDialog;
import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActivityCopyTextBinding;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppConfig;
import unnamed.AnalyticsTracker;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AnalyticsLogger;
import unnamed.ShareHelper;
import unnamed.ConfigChangeEvent;
import unnamed.AdItem;
import unnamed.AppPreferences;

public class TextCopyActivity extends MyBaseActivity<ActivityCopyTextBinding> implements View.OnClickListener {

    /**
     * Registered in a field initializer, so registration happens while the activity is being
     * constructed; AndroidX requires registerForActivityResult to run before the activity reaches
     * STARTED.
     */
    public ActivityResultLauncher<Intent> stylishLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onStylishResult);

    /**
     * Runs only on RESULT_OK and expects the returned intent to carry the text under
     * "stylishText". A null or empty string leaves the current output untouched.
     */
    private void onStylishResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            String stylishText = result.getData().getStringExtra("stylishText");
            if (!TextUtils.isEmpty(stylishText)) {
                // The loading indicator shown here is cleared by hideLoading in repeatText's
                // onNext or onError.
                showLoading();
                // An empty count field is set to "10" before parsing, and the field then shows
                // that default to the user.
                if (TextUtils.isEmpty(binding.etNumberView.getText().toString())) {
                    binding.etNumberView.setText("10");
                }
                repeatText(stylishText, Integer.valueOf(binding.etNumberView.getText().toString()));
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // With a cached interstitial, the activity finishes from the ad callback. Without one, it
        // finishes at once and then defers to the base onBackPressedSupport().
        AdItem item = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
        if (item != null) {
            AdManager.getInstance(TextCopyActivity.this).showInterstitial(TextCopyActivity.this, item, new AdManager.InterstitialCallback() {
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


    /**
     * The EventBus registration made here is undone in onDestroy. The banner is loaded only for
     * non-paid users; later changes in paid status are handled in onEvent.
     */
    @Override
    public void initViews() {
        //event bus
        EventBus.getDefault().register(this);
        setSupportActionBar(binding.mToolbar);

        // Logs an analytics event each time the message field gains focus; losing focus logs
        // nothing.
        binding.etTypeMessageView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnalyticsLogger.logEvent(TextCopyActivity.this, "edit_1_focus");
                }
            }
        });

        binding.etNumberView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnalyticsLogger.logEvent(TextCopyActivity.this, "edit_2_focus");
                }
            }
        });

        //banner
        if (!AppConfig.isVip) {
            AdManager.getInstance(this).loadInlineBannerAd(this, binding.flBannerAds);
        }

        // All six views share this activity as their click listener, so onClick must have a case
        // for every id registered here.
        binding.tvRepeatAsBtnView.setOnClickListener(this);
        binding.btnActionCopy.setOnClickListener(this);
        binding.btnFabSettings.setOnClickListener(this);
        binding.ivReset.setOnClickListener(this);
        binding.btnActionShare.setOnClickListener(this);
        binding.cvSt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Acts only when the message is non-empty and passes the untrimmed message under
            // "copyText". When a cached ad exists, the launch waits for the ad callback; the
            // returned text reaches onStylishResult through stylishLauncher.
            case R.id.cv_st:
                if (!TextUtils.isEmpty(binding.etTypeMessageView.getText().toString())) {
                    final AdItem item = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
                    if (item != null) {
                        AdManager.getInstance(TextCopyActivity.this).showInterstitial(TextCopyActivity.this, item, new AdManager.InterstitialCallback() {
                            @Override
                            public void onResult(InterstitialAd ad) {
                                Intent intent = new Intent(TextCopyActivity.this, CopyStylishActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("copyText", binding.etTypeMessageView.getText().toString());
                                intent.putExtras(bundle);
                                stylishLauncher.launch(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(TextCopyActivity.this, CopyStylishActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("copyText", binding.etTypeMessageView.getText().toString());
                        intent.putExtras(bundle);
                        stylishLauncher.launch(intent);
                    }
                }
                break;
            // The guard checks the input field, but what gets copied is whatever tvRepeatedText
            // currently shows.
            case R.id.btn_action_copy:
                if (!TextUtils.isEmpty(binding.etTypeMessageView.getText().toString())) {
                    AnalyticsLogger.logEvent(this, "click_copy_text");
                    ClipboardUtils.copyText(binding.tvRepeatedText.getText().toString());
                    AnalyticsTracker.trackCopy();
                    ToastUtils.showShort(R.string.text_sub_text16);
                }
                break;
            // As with copy, the guard looks at the input field while the shared text comes from
            // tvRepeatedText.
            case R.id.btn_action_share:
                if (!TextUtils.isEmpty(binding.etTypeMessageView.getText().toString())) {
                    // Shares the repeated output, like copy.
                    ShareHelper.shareText(this, binding.tvRepeatedText.getText().toString());
                }
                break;
            // Puts all three views back to their starting state. The count goes back to 10, the
            // same default used when the count field is empty.
            case R.id.iv_reset:
                AnalyticsLogger.logEvent(this, "click_do_reset");
                binding.tvRepeatedText.setText(R.string.text_tr_tv_repeated_message_text_hint);
                binding.etTypeMessageView.setText("");
                binding.etNumberView.setText("10");
                break;
            // Unlike the styling path, the message is trimmed before it is repeated. The keyboard
            // is hidden first so the output area is visible. An empty message only shows a tip
            // toast.
            case R.id.tv_repeat_as_btn_view:
                if (!TextUtils.isEmpty(binding.etTypeMessageView.getText().toString())) {
                    AnalyticsLogger.logEvent(this, "click_repeat_text");
                    KeyboardUtils.hideSoftInput(binding.etTypeMessageView);
                    showLoading();
                    if (TextUtils.isEmpty(binding.etNumberView.getText().toString())) {
                        binding.etNumberView.setText("10");
                    }
                    // repeatText is asynchronous, so the rate dialog below can appear before the
                    // output arrives.
                    repeatText(binding.etTypeMessageView.getText().toString().trim(), Integer.valueOf(binding.etNumberView.getText().toString()));
                    // rateDialogKey defaults to true and is set to false before the dialog shows,
                    // so the rate dialog is offered only once for as long as the preference is
                    // kept.
                    boolean show = AppPreferences.getInstance().getBoolean(AppConfig.rateDialogKey, true);
                    if (show) {
                        AppPreferences.getInstance().putBoolean(AppConfig.rateDialogKey, false);
                        showRateDialog();
                    }
                    AnalyticsTracker.trackRepeat();
                } else {
                    ToastUtils.showShort(getString(R.string.text_text_tip));
                }
                break;
            // Opens SetActivity with "from" set to 1. With a cached ad, the screen opens from the
            // ad callback instead.
            case R.id.btn_fab_settings:
                AnalyticsLogger.logEvent(this, "click_go_setting");
                final AdItem adItem = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
                if (adItem != null) {
                    AdManager.getInstance(TextCopyActivity.this).showInterstitial(TextCopyActivity.this, adItem, new AdManager.InterstitialCallback() {
                        @Override
                        public void onResult(InterstitialAd ad) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("from", 1);
                            Intent intent = new Intent(TextCopyActivity.this, SetActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("from", 1);
                    Intent intent = new Intent(this, SetActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Unregisters from EventBus to pair with the registration in initViews, so onEvent receives no
     * events once the activity is gone.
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
        // Only paid-status changes are handled. INVISIBLE hides the banner but keeps its layout
        // space.
        if (event.getType() == ConfigChangeEvent.ChangeType.VIP_CHANGED) {
            // AppConfig.isVip is read when the event arrives, not taken from the event.
            if (AppConfig.isVip) {
                binding.flBannerAds.setVisibility(View.INVISIBLE);
            } else {
                binding.flBannerAds.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // the back key runs this screen's back handling
            onBackPressedSupport();
            // Returning true consumes the back key, so the framework's own back handling does not
            // also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Appends count copies of text, each followed by, in order: a space (on by default), "\n" (off
     * by default) and "\n\n" (off by default). For example, "hi" with count 3 and default settings
     * gives "hi hi hi ", with a trailing space. With all three on, each copy becomes "hi \n\n\n".
     * A count of zero or less emits an empty string, which clears the output view. The preferences
     * are read on every call, on the io thread.
     */
    public void repeatText(String text, int count) {
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                        //add spaces in repeats
                        boolean flag_spaces = AppPreferences.getInstance().getBoolean(AppConfig.KEY_TEXT_SPACE, true);
                        boolean flag_newLine = AppPreferences.getInstance().getBoolean(AppConfig.KEY_TEXT_NEW_LINE, false);
                        boolean flag_double_newLine = AppPreferences.getInstance().getBoolean(AppConfig.KEY_TEXT_VERTICAL_SPACE, false);
                        String spaces = flag_spaces ? " " : "";
                        String newLine = flag_newLine ? "\n" : "";
                        String double_newLine = flag_double_newLine ? "\n\n" : "";
                        // No upper bound is applied to count, so the buffer grows to count times
                        // the length of one copy plus its separators.
                        StringBuffer response = new StringBuffer();
                        for (int i = 0; i < count; i++) {
                            response.append((text + spaces + newLine + double_newLine));
                        }
                        emitter.onNext(response.toString());
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(@NonNull String s) {
                        // Both onNext and onError call hideLoading, so the indicator callers show
                        // is cleared either way. An error leaves the previous output in place.
                        hideLoading();
                        binding.tvRepeatedText.setText(s);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        hideLoading();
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
     * Returns early while the activity is finishing, so no dialog fragment is shown on a closing
     * screen. A positive choice dismisses this dialog and then opens StarAppDialog; a negative
     * choice only dismisses it.
     */
    public final void showRateDialog() {
        if (isFinishing()) {
            return;
        }
        final DoPJDialog dialog = DoPJDialog.newInstance();
        dialog.setChoiceListener(new DoPJDialog.ChoiceListener() {
            @Override
            public void onNegative() {
                dialog.dismiss();
            }

            @Override
            public void onPositive() {
                dialog.dismiss();
                StarAppDialog.newInstance().showDialog(getSupportFragmentManager());
            }
        });
        dialog.showDialog(getSupportFragmentManager());
    }

}
