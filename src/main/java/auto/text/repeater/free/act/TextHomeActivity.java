/*
 * Runs the home screen of a text repeater. The user types a message and a count, and a tap builds
 * the repeated string on a background thread and shows it in the output view. Copy and share work
 * on that output view. A drawer and a settings button open the other screens, and several of these
 * wait until a cached interstitial ad reports its result. Non-VIP users get banner and native ads,
 * an exit dialog on back, and a banner that is shown or hidden when a VIP change event arrives
 * over EventBus. Registration in initViews is paired with unregistration in onDestroy.
 */
package auto.text.repeater.free.act;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import auto.text.repeater.free.Mydialog.CloseAppDialog;
import auto.text.repeater.free.Mydialog.DoPJDialog;
import auto.text.repeater.free.Mydialog.StarAppDialog;
import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActTextHomeBinding;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AnalyticsLogger;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.ConfigChangeEvent;
import unnamed.ShareHelper;
import unnamed.StatusBarHelper;

/**
 * Home screen with two input fields, one for the text and one for the repeat count. Repeated
 * output goes to tvRepeatedText. The drawer links to the other text tools, and every screen
 * change from the drawer or the settings button may pass through an interstitial first.
 */
public class TextHomeActivity extends MyBaseActivity<ActTextHomeBinding> implements DrawerLayout.DrawerListener, View.OnClickListener {

    @Override
    public void onBackPressedSupport() {
        // VIP users get the default back behaviour at once. Everyone else must confirm leaving
        // through CloseAppDialog first.
        if (AppConfig.isVip) {
            super.onBackPressedSupport();
            return;
        }
        // The dialog reference is captured by its own listener so that the confirm path can
        // dismiss it before closing the screen.
        CloseAppDialog closeDialog = CloseAppDialog.newInstance();
        closeDialog.setExitListener(new CloseAppDialog.ExitListener() {
            @Override
            public void onConfirm() {
                closeDialog.dismiss();
                TextHomeActivity.this.finish();
                // finish alone would only close this screen. System.exit(0) ends the whole process
                // right after it.
                System.exit(0);
            }
        });
        closeDialog.showOnce(getSupportFragmentManager());
    }

    @Override
    public void initViews() {
        // Registration lets onEvent receive ConfigChangeEvent. It must stay paired with the
        // unregister in onDestroy, or EventBus keeps holding this activity after it is gone.
        EventBus.getDefault().register(this);
        StatusBarHelper.setUpForDrawer(this);
        AppPreferences.getInstance().putBoolean(AppConfig.KEY_MAIN_FLAG, false);

        setSupportActionBar(binding.toolbar);

        binding.toolbar.setTitle("");
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The default of true makes a key that was never written count as the first visit. The
        // flag is set to false right after logging, so the event is logged only once while
        // preferences persist.
        if (AppPreferences.getInstance().getBoolean(AppConfig.KEY_FIRST_HOMEPAGE, true)) {
            AnalyticsLogger.logEvent(this, "first_go_homepage");
            AppPreferences.getInstance().putBoolean(AppConfig.KEY_FIRST_HOMEPAGE, false);
        }

        // The activity is registered as a drawer listener, but all four of its drawer callbacks
        // are empty.
        binding.drawerLayout.addDrawerListener(this);

        binding.etTypeMessageView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnalyticsLogger.logEvent(TextHomeActivity.this, "edit_1_focus");
                }
            }
        });
        binding.etNumberView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnalyticsLogger.logEvent(TextHomeActivity.this, "edit_2_focus");
                }
            }
        });
        // The menu button toggles the left drawer with the same open-or-close check as the home
        // item in onOptionsItemSelected.
        binding.flMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.openDrawer(GravityCompat.START);
                } else {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                }
            }
        });
        // Ads are loaded only for non-VIP users. The native ad is requested only when none is
        // held, so recreating this screen does not request it again.
        if (!AppConfig.isVip) {
            AdManager.getInstance(this).loadInlineBannerAd(this, binding.flBannerAds);
            if (AdManager.getInstance(this).getNativeAdB() == null) {
                AdManager.getInstance(this).loadNativeAdB(this, AdPlacement.NATIVE_AD);
            }
        }
        // Every listener set below is this activity, so all these taps go to the single onClick
        // switch, which branches on the view id.
        binding.tvRepeatAsBtnView.setOnClickListener(this);
        binding.btnActionCopy.setOnClickListener(this);
        binding.btnFabSettings.setOnClickListener(this);

        binding.btnActionShare.setOnClickListener(this);
        binding.llMenu01.setOnClickListener(this);
        binding.llMenu02.setOnClickListener(this);
        binding.llMenu03.setOnClickListener(this);
        binding.llMenu04.setOnClickListener(this);
        binding.llMenu05.setOnClickListener(this);
        binding.llMenu06.setOnClickListener(this);
        binding.llMenu07.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_repeat_as_btn_view:
                // The empty check looks at the untrimmed text. A message of only spaces passes, is
                // trimmed to an empty string, and the output then holds only separators.
                if (!TextUtils.isEmpty(binding.etTypeMessageView.getText().toString())) {
                    AnalyticsLogger.logEvent(this, "click_repeat_text");
                    KeyboardUtils.hideSoftInput(binding.etTypeMessageView);
                    // Loading stays visible until repeatText delivers a result or an error. Both
                    // observer paths call hideLoading.
                    showLoading();
                    if (TextUtils.isEmpty(binding.etNumberView.getText().toString())) {
                        // Writing the default back into the field means the parse on the next line
                        // reads it, and the user sees the count that was used.
                        binding.etNumberView.setText("10");//设置默认数字
                    }
                    // The message is trimmed but the count text is not. Integer.valueOf parses the
                    // field and the result is unboxed to the int parameter.
                    repeatText(binding.etTypeMessageView.getText().toString().trim(), Integer.valueOf(binding.etNumberView.getText().toString()));
                    //弹出打分弹窗
                    if (AppPreferences.getInstance().getBoolean(AppConfig.rateDialogKey, true)) {
                        // The flag is cleared before the dialog is shown, so the rating prompt
                        // appears only on the first repeat that passes the empty check.
                        AppPreferences.getInstance().putBoolean(AppConfig.rateDialogKey, false);
                        showSupportDialog();
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.text_text_tip));
                }
                break;
            case R.id.btn_action_share:
                AnalyticsLogger.logEvent(this, "click_share_text");
                // Share sends whatever the output view currently shows. Unlike copy, it has no
                // empty check.
                ShareHelper.shareText(this, binding.tvRepeatedText.getText().toString());
                break;
            case R.id.btn_action_copy:
                // The guard checks the input field, but the text copied comes from the output
                // view.
                if (!TextUtils.isEmpty(binding.etTypeMessageView.getText().toString())) {
                    AnalyticsLogger.logEvent(this, "click_copy_text");
                    ClipboardUtils.copyText(binding.tvRepeatedText.getText().toString());
                    AnalyticsTracker.trackCopy();
                    ToastUtils.showShort(R.string.text_sub_text16);
                }
                break;
            case R.id.btn_fab_settings:
                AnalyticsLogger.logEvent(this, "click_go_setting");
                // A null result means no interstitial is ready, and the else branch opens settings
                // at once. With an ad, SetActivity starts only inside the callback, after the ad
                // reports its result.
                AdItem adItem00 = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
                if (adItem00 != null) {
                    AdManager.getInstance(this).showInterstitial(TextHomeActivity.this, adItem00, new AdManager.InterstitialCallback() {
                        @Override
                        public void onResult(InterstitialAd requestAd) {
                            Intent intent = new Intent(TextHomeActivity.this, SetActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(TextHomeActivity.this, SetActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_menu01:
                // The drawer is closed before any ad or navigation. The analytics event sits in
                // both branches, so it is logged exactly once on either path.
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                AdItem adItem01 = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
                if (adItem01 != null) {
                    AdManager.getInstance(this).showInterstitial(TextHomeActivity.this, adItem01, new AdManager.InterstitialCallback() {
                        @Override
                        public void onResult(InterstitialAd requestAd) {
                            AnalyticsLogger.logEvent(TextHomeActivity.this, "click_go_stylish");
                            Intent intent = new Intent(TextHomeActivity.this, TextStylishActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    AnalyticsLogger.logEvent(TextHomeActivity.this, "click_go_stylish");
                    Intent intent = new Intent(TextHomeActivity.this, TextStylishActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_menu02:
                // This branch follows the menu01 pattern: close the drawer, show a cached
                // interstitial if there is one, then log and open the emoticons screen.
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                AdItem adItem02 = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
                if (adItem02 != null) {
                    AdManager.getInstance(this).showInterstitial(TextHomeActivity.this, adItem02, new AdManager.InterstitialCallback() {
                        @Override
                        public void onResult(InterstitialAd requestAd) {
                            AnalyticsLogger.logEvent(TextHomeActivity.this, "click_go_emoji");
                            Intent intent = new Intent(TextHomeActivity.this, TextEmoticonsActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    AnalyticsLogger.logEvent(TextHomeActivity.this, "click_go_emoji");
                    Intent intent = new Intent(TextHomeActivity.this, TextEmoticonsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_menu03:
                // This branch follows the menu01 pattern for the blank-text screen.
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                AdItem adItem03 = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
                if (adItem03 != null) {
                    AdManager.getInstance(this).showInterstitial(TextHomeActivity.this, adItem03, new AdManager.InterstitialCallback() {
                        @Override
                        public void onResult(InterstitialAd requestAd) {
                            AnalyticsLogger.logEvent(TextHomeActivity.this, "click_go_blank");
                            Intent intent = new Intent(TextHomeActivity.this, TextBlankActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    AnalyticsLogger.logEvent(TextHomeActivity.this, "click_go_blank");
                    Intent intent = new Intent(TextHomeActivity.this, TextBlankActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_menu04:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                AnalyticsLogger.logEvent(this, "click_go_share");
                // The shared text is built from getPackageName, so it follows whichever
                // application id is installed.
                String shareText = "https://play.google.com/store/apps/details?id=" + getPackageName();
                ShareHelper.shareText(this, shareText);
                break;
            case R.id.ll_menu05:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                AnalyticsLogger.logEvent(this, "click_go_start");
                // The drawer entry opens the same rating dialog as the first repeat but skips the
                // once-only preference, so it can be shown any number of times.
                showSupportDialog();
                break;
            case R.id.ll_menu06:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                AnalyticsLogger.logEvent(this, "click_go_vip");
                // The VIP screen opens directly, with no interstitial step.
                Intent intentVip = new Intent(TextHomeActivity.this, PlusActivity.class);
                startActivity(intentVip);
                break;
            case R.id.ll_menu07:
                // This entry only closes the drawer.
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the reset item handled in onOptionsItemSelected. Returning
        // true makes the menu show.
        getMenuInflater().inflate(R.menu.text_home_screen_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register call in initViews. After this point onEvent no
        // longer fires.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the visibility changes are safe
     * whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigChangeEvent event) {
        if (event.getType() == ConfigChangeEvent.ChangeType.VIP_CHANGED) {
            if (AppConfig.isVip) {
                // INVISIBLE keeps the banner's layout space, so the content below does not shift
                // when VIP status changes.
                binding.flBannerAds.setVisibility(View.INVISIBLE);
            } else {
                // This only makes the container visible again. The banner load call in this class
                // runs only in initViews.
                binding.flBannerAds.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.text_reset) {
            // Reset the fields:
            AnalyticsLogger.logEvent(this, "click_do_reset");
            // Reset puts the hint string back in the output view, clears the message, and sets the
            // count to 10, the same default the repeat button uses.
            binding.tvRepeatedText.setText(R.string.text_tr_tv_repeated_message_text_hint);
            binding.etTypeMessageView.setText("");
            binding.etNumberView.setText("10");
        } else if (item.getItemId() == android.R.id.home) {
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            } else {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
        }
        // Every item is still passed to super, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // The three hint flags are read again on every resume. A flag that changed while another
        // screen was on top therefore takes effect as soon as the user returns, and a missing key
        // defaults to false, which shows the hint.
        super.onResume();
        //判断是否隐藏菜单01的提示
        if (AppPreferences.getInstance().getBoolean("is_open_menu01", false)) {
            binding.iv01.setVisibility(View.GONE);
        } else {
            binding.iv01.setVisibility(View.VISIBLE);
        }
        //判断是否隐藏菜单02的提示
        if (AppPreferences.getInstance().getBoolean("is_open_menu02", false)) {
            binding.iv02.setVisibility(View.GONE);
        } else {
            binding.iv02.setVisibility(View.VISIBLE);
        }
        //判断是否隐藏菜单03的提示
        if (AppPreferences.getInstance().getBoolean("is_open_menu03", false)) {
            binding.iv03.setVisibility(View.GONE);
        } else {
            binding.iv03.setVisibility(View.VISIBLE);
        }
    }

    //滑动抽屉
    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    //打开抽屉
    @Override
    public void onDrawerOpened(@NonNull View drawerView) {

    }

    //关闭抽屉
    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

    }

    //Drawer的状态发生改变
    @Override
    public void onDrawerStateChanged(int newState) {

    }

    //执行重复操作
    public void repeatText(String inputText, int repeatNumber) {
        // The repeated string is built inside subscribe on an io thread, and the result is
        // delivered on the main thread. A large count therefore never blocks the UI while the
        // string grows.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {

                //输入框是否有空格符 默认是有的
                boolean isSpace = AppPreferences.getInstance().getBoolean(AppConfig.KEY_TEXT_SPACE, true);
                //输入框是否有换行符 默认没有的
                boolean isNewline = AppPreferences.getInstance().getBoolean(AppConfig.KEY_TEXT_NEW_LINE, false);
                //是否输入框启用输入两个换行符 默认没有的
                boolean isDoubleNewline = AppPreferences.getInstance().getBoolean(AppConfig.KEY_TEXT_VERTICAL_SPACE, false);

                // Each copy is followed by the chosen separators. For example, with "hi", a count
                // of 3, the space setting on and both newline settings off, each piece is "hi "
                // and the result is "hi hi hi ". With newline also on, each piece becomes "hi \n".
                String isSpaceCode = "";
                String isNewlineCode = "";
                String isDoubleNewlineCode = "";

                // The settings are read inside subscribe, so their values at the moment of the tap
                // decide the separators.
                if (isSpace) {
                    //输入框有空格符
                    isSpaceCode = " ";
                } else {
                    //输入框没有空格符
                    isSpaceCode = "";
                }

                if (isNewline) {
                    //输入框有换行符
                    isNewlineCode = "\n";
                } else {
                    //输入框没有换行符
                    isNewlineCode = "";
                }

                if (isDoubleNewline) {
                    //输入两个换行符
                    isDoubleNewlineCode = "\n\n";
                } else {
                    //输入框没有换行符
                    isDoubleNewlineCode = "";
                }

                // With a count of zero or less the loop never runs, and an empty string is
                // emitted. That clears the output view instead of leaving it unchanged.
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < repeatNumber; i++) {
                    // Separators are added after every copy, including the last, so the output
                    // always ends with them when any are enabled.
                    buffer.append(inputText + isSpaceCode + isNewlineCode + isDoubleNewlineCode);
                }
                // Exactly one value is emitted, then completion, so onNext runs once per tap.
                e.onNext(buffer.toString());
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // The Disposable is not stored, so this class never cancels the work.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // The loading indicator is hidden before the text is set. Both happen on
                        // the main thread because of observeOn.
                        hideLoading();
                        binding.tvRepeatedText.setText(s);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error only the loading indicator goes away, and the output view keeps
                        // its previous text.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 显示Start对话框
     */
    public final void showSupportDialog() {

        // If the activity is already finishing, the dialog is not shown at all.
        if (isFinishing()) {
            return;
        }
        DoPJDialog dialog = DoPJDialog.newInstance();
        // Negative just dismisses. Positive dismisses first and then opens StarAppDialog, so the
        // two dialogs never appear together.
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
        // Both dialogs go through the activity's support fragment manager, which ties them to this
        // activity's lifecycle.
        dialog.showDialog(getSupportFragmentManager());
    }
}
