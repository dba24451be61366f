/*
 * Runs the home screen of a text-tools app: a two-column grid of twelve tool entries, a side
 * drawer of extra actions and a toolbar with a share button. initViews does the setup in order. It
 * registers on EventBus, records the first-launch and first-home flags, may start an update check
 * over Retrofit, sets the ad and upgrade views from AppConfig.isVip, wires the click listeners,
 * and builds the grid through initMenuItems before giving the list to the adapter. Each grid tap
 * first shows a cached interstitial if one is found, and opens the target from the ad callback;
 * otherwise it opens the target at once. The "new" badges depend on the is_open_menu04 to
 * is_open_menu09 preference flags, which taps write and initMenuItems and onResume read, so grid
 * order, keys and positions must stay in step.
 */
package auto.text.repeater.free.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import auto.text.repeater.free.MyBean.BaseModel;
import auto.text.repeater.free.MyBean.NewHomeBean;
import auto.text.repeater.free.MyBean.UpDataBean;
import auto.text.repeater.free.Mydialog.CloseAppDialog;
import auto.text.repeater.free.Mydialog.DoPJDialog;
import auto.text.repeater.free.Mydialog.StarAppDialog;
import auto.text.repeater.free.Mydialog.UpDataDialog;
import auto.text.repeater.free.R;
import auto.text.repeater.free.TextApp;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActNewHomeBinding;
import auto.text.repeater.free.myAdapter.NewHomeAdapter;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.ApiService;
import unnamed.AppConfig;
import unnamed.AnalyticsLogger;
import unnamed.AppPreferences;
import unnamed.ConfigChangeEvent;
import unnamed.ShareHelper;
import unnamed.StatusBarHelper;

/**
 * Home screen: a two-column grid of tool entries, a side drawer and a toolbar. Ad and upgrade
 * views are shown or hidden by AppConfig.isVip, both at setup and when the VIP state changes later.
 */
public class NewHomeActivity extends MyBaseActivity<ActNewHomeBinding> implements DrawerLayout.DrawerListener, View.OnClickListener {

    /**
     * Set once in initViews; onResume reaches the grid items through adapter.getData() by fixed
     * position, so it must not be replaced with a differently ordered list.
     */
    public NewHomeAdapter adapter;

    /**
     * Filled only by initMenuItems, which appends and never clears, so one call leaves exactly
     * twelve entries at positions 0 to 11. A second call would add twelve more after them.
     */
    public List<NewHomeBean> beans = new ArrayList<>();

    /**
     * VIP users get the default back behaviour. Everyone else sees CloseAppDialog, and on confirm
     * the app is sent behind the launcher rather than this activity being finished, so the
     * activity stays alive in its task.
     */
    @Override
    public void onBackPressedSupport() {
        if (AppConfig.isVip) {
            super.onBackPressedSupport();
        } else {
            CloseAppDialog closeAppDialog = CloseAppDialog.newInstance();
            closeAppDialog.setExitListener(new CloseAppDialog.ExitListener() {
                @Override
                public void onConfirm() {
                    closeAppDialog.dismiss();
                    // An ACTION_MAIN intent with CATEGORY_HOME resolves to the device launcher;
                    // starting it moves this app to the background without calling finish().
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
            closeAppDialog.showOnce(getSupportFragmentManager());
        }
    }

    @Override
    public void initViews() {
        // Paired with unregister in onDestroy. EventBus throws if the same subscriber registers
        // twice, so initViews must run only once per activity instance.
        EventBus.getDefault().register(this);
        StatusBarHelper.setUpForDrawer(this);
        // Clears FIRST_LAUNCH_KEY on every visit to this screen; nothing in this class reads it
        // back.
        AppPreferences.getInstance().putBoolean(AppConfig.FIRST_LAUNCH_KEY, false);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitle("");
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // KEY_CHECK_UPDATE defaults to true, so the check runs on every home setup until
        // checkUpdate's response sets it to false.
        if (AppPreferences.getInstance().getBoolean(AppConfig.KEY_CHECK_UPDATE, true)) {
            checkUpdate();
        }

        // A banner is requested only for non-VIP users. onEvent later only toggles this
        // container's visibility and never calls loadBannerAd.
        if (AppConfig.isVip) {
            binding.flBannerAds.setVisibility(View.GONE);
        } else {
            binding.flBannerAds.setVisibility(View.VISIBLE);
            AdManager.getInstance(NewHomeActivity.this).loadBannerAd(NewHomeActivity.this, binding.flBannerAds);
        }

        // The default of true makes the event fire only the first time this preference store
        // reaches the home screen; the flag is then written false.
        if (AppPreferences.getInstance().getBoolean(AppConfig.KEY_FIRST_HOMEPAGE, true)) {
            AnalyticsLogger.logEvent(NewHomeActivity.this, "first_go_homepage");
            AppPreferences.getInstance().putBoolean(AppConfig.KEY_FIRST_HOMEPAGE, false);
        }
        // Both views open PlusActivity in onClick, so they are hidden together for VIP users.
        // onEvent repeats the same rule when the VIP state changes.
        if (AppConfig.isVip) {
            binding.llTab02.setVisibility(View.GONE);
            binding.llMenu06.setVisibility(View.GONE);
        } else {
            binding.llTab02.setVisibility(View.VISIBLE);
            binding.llMenu06.setVisibility(View.VISIBLE);
        }
        // The four DrawerListener callbacks below are empty; the drawer is driven only by onClick.
        binding.drawerLayout.addDrawerListener(this);
        binding.llMenu04.setOnClickListener(this);
        binding.llMenu05.setOnClickListener(this);
        binding.llMenu06.setOnClickListener(this);
        binding.llMenu07.setOnClickListener(this);
        binding.llMenu08.setOnClickListener(this);
        binding.llMenu09.setOnClickListener(this);
        binding.flMenu.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.llTab02.setOnClickListener(this);
        // Must run before adapter.setList so the adapter receives the full twelve entries that
        // onItemClick and onResume index into.
        initMenuItems();
        // A span count of 2 lays the twelve entries out as six rows of two.
        GridLayoutManager manager = new GridLayoutManager(NewHomeActivity.this, 2);

        binding.rvList.setLayoutManager(manager);
        adapter = new NewHomeAdapter(this, R.layout.item_new_home);
        binding.rvList.setAdapter(adapter);

        adapter.setList(beans);

        // Taps are routed by adapter position, not by the bean's content, so positions here must
        // match the order in initMenuItems.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Positions 0 to 11 each open one screen. There is no default branch, so any other
                // position does nothing.
                switch (i) {
                    case 0: {
                        // Each branch works the same way. It looks up a cached interstitial for
                        // INSERT_AD and, if one exists, shows it and runs the analytics log and
                        // navigation inside onResult. If none exists, it runs them directly.
                        // Either path logs and navigates once per tap, but when an ad is shown,
                        // navigation waits until AdManager calls back.
                        AdItem cachedInterstitial = AdManager.getInstance(NewHomeActivity.this).findCachedInterstitial(AdPlacement.INSERT_AD);
                        if (cachedInterstitial != null) {
                            AdManager.getInstance(NewHomeActivity.this).showInterstitial(NewHomeActivity.this, cachedInterstitial, new AdManager.InterstitialCallback() {
                                @Override
                                public void onResult(InterstitialAd interstitialAd) {
                                    AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_copy_text");
                                    startActivity(new Intent(NewHomeActivity.this, TextCopyActivity.class));
                                }
                            });
                        } else {
                            AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_copy_text");
                            startActivity(new Intent(NewHomeActivity.this, TextCopyActivity.class));
                        }
                        break;
                    }
                    case 1: {
                        AdItem cachedInterstitial = AdManager.getInstance(NewHomeActivity.this).findCachedInterstitial(AdPlacement.INSERT_AD);
                        if (cachedInterstitial != null) {
                            AdManager.getInstance(NewHomeActivity.this).showInterstitial(NewHomeActivity.this, cachedInterstitial, new AdManager.InterstitialCallback() {
                                @Override
                                public void onResult(InterstitialAd interstitialAd) {
                                    AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_stylish");
                                    startActivity(new Intent(NewHomeActivity.this, TextStylishActivity.class));
                                }
                            });
                        } else {
                            AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_stylish");
                            startActivity(new Intent(NewHomeActivity.this, TextStylishActivity.class));
                        }
                        break;
                    }
                    case 2: {
                        AdItem cachedInterstitial = AdManager.getInstance(NewHomeActivity.this).findCachedInterstitial(AdPlacement.INSERT_AD);
                        if (cachedInterstitial != null) {
                            AdManager.getInstance(NewHomeActivity.this).showInterstitial(NewHomeActivity.this, cachedInterstitial, new AdManager.InterstitialCallback() {
                                @Override
                                public void onResult(InterstitialAd interstitialAd) {
                                    AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_emoji");
                                    startActivity(new Intent(NewHomeActivity.this, TextEmoticonsActivity.class));
                                }
                            });
                        } else {
                            AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_emoji");
                            startActivity(new Intent(NewHomeActivity.this, TextEmoticonsActivity.class));
                        }
                        break;
                    }
                    case 3: {
                        AdItem cachedInterstitial = AdManager.getInstance(NewHomeActivity.this).findCachedInterstitial(AdPlacement.INSERT_AD);
                        if (cachedInterstitial != null) {
                            AdManager.getInstance(NewHomeActivity.this).showInterstitial(NewHomeActivity.this, cachedInterstitial, new AdManager.InterstitialCallback() {
                                @Override
                                public void onResult(InterstitialAd interstitialAd) {
                                    AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_blank");
                                    startActivity(new Intent(NewHomeActivity.this, TextBlankActivity.class));
                                }
                            });
                        } else {
                            AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_blank");
                            startActivity(new Intent(NewHomeActivity.this, TextBlankActivity.class));
                        }
                        break;
                    }
                    // The flag is written before the ad or the navigation. When the user comes
                    // back, onResume finds it set and clears the badge at position 4.
                    case 4: {
                        //重复字母
                        AppPreferences.getInstance().putBoolean("is_open_menu04", true);
                        AdItem cachedInterstitial = AdManager.getInstance(NewHomeActivity.this).findCachedInterstitial(AdPlacement.INSERT_AD);
                        if (cachedInterstitial != null) {
                            AdManager.getInstance(NewHomeActivity.this).showInterstitial(NewHomeActivity.this, cachedInterstitial, new AdManager.InterstitialCallback() {
                                @Override
                                public void onResult(InterstitialAd interstitialAd) {
                                    AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_repeated");
                                    startActivity(new Intent(NewHomeActivity.this, RepeatedLettersActivity.class));
                                }
                            });
                        } else {
                            AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_repeated");
                            startActivity(new Intent(NewHomeActivity.this, RepeatedLettersActivity.class));
                        }
                        break;
                    }
                    // As in case 4, setting is_open_menu05 here makes onResume drop the badge at
                    // position 5 on return.
                    case 5: {
                        //文字翻转
                        AppPreferences.getInstance().putBoolean("is_open_menu05", true);
                        AdItem cachedInterstitial = AdManager.getInstance(NewHomeActivity.this).findCachedInterstitial(AdPlacement.INSERT_AD);
                        if (cachedInterstitial != null) {
                            AdManager.getInstance(NewHomeActivity.this).showInterstitial(NewHomeActivity.this, cachedInterstitial, new AdManager.InterstitialCallback() {
                                @Override
                                public void onResult(InterstitialAd interstitialAd) {
                                    AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_flip");
                                    startActivity(new Intent(NewHomeActivity.this, FlipTextActivity.class));
                                }
                            });
                        } else {
                            AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_flip");
                            startActivity(new Intent(NewHomeActivity.this, FlipTextActivity.class));
                        }
                        break;
                    }
                    case 6: {
                        // Writes the flag behind position 6's badge, which onResume and the next
                        // initMenuItems read.
                        AppPreferences.getInstance().putBoolean("is_open_menu06", true);
                        AdItem cachedInterstitial = AdManager.getInstance(NewHomeActivity.this).findCachedInterstitial(AdPlacement.INSERT_AD);
                        if (cachedInterstitial != null) {
                            AdManager.getInstance(NewHomeActivity.this).showInterstitial(NewHomeActivity.this, cachedInterstitial, new AdManager.InterstitialCallback() {
                                @Override
                                public void onResult(InterstitialAd interstitialAd) {
                                    AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_random");
                                    startActivity(new Intent(NewHomeActivity.this, RandomTextActivity.class));
                                }
                            });
                        } else {
                            AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_random");
                            startActivity(new Intent(NewHomeActivity.this, RandomTextActivity.class));
                        }
                        break;
                    }
                    // Writes the flag for position 7 before the ad lookup, so the badge clears
                    // even if the interstitial callback is delayed.
                    case 7: {
                        //文字转emoji
                        AppPreferences.getInstance().putBoolean("is_open_menu07", true);
                        AdItem cachedInterstitial = AdManager.getInstance(NewHomeActivity.this).findCachedInterstitial(AdPlacement.INSERT_AD);
                        if (cachedInterstitial != null) {
                            AdManager.getInstance(NewHomeActivity.this).showInterstitial(NewHomeActivity.this, cachedInterstitial, new AdManager.InterstitialCallback() {
                                @Override
                                public void onResult(InterstitialAd interstitialAd) {
                                    AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_random");
                                    startActivity(new Intent(NewHomeActivity.this, TextToEmojiActivity.class));
                                }
                            });
                        } else {
                            AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_random");
                            startActivity(new Intent(NewHomeActivity.this, TextToEmojiActivity.class));
                        }
                        break;
                    }
                    // Writes the flag for position 8; initMenuItems reads the same key to decide
                    // this entry's initial badge.
                    case 8: {
                        //文字加粗
                        AppPreferences.getInstance().putBoolean("is_open_menu08", true);
                        AdItem cachedInterstitial = AdManager.getInstance(NewHomeActivity.this).findCachedInterstitial(AdPlacement.INSERT_AD);
                        if (cachedInterstitial != null) {
                            AdManager.getInstance(NewHomeActivity.this).showInterstitial(NewHomeActivity.this, cachedInterstitial, new AdManager.InterstitialCallback() {
                                @Override
                                public void onResult(InterstitialAd interstitialAd) {
                                    AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_bold_letter");
                                    startActivity(new Intent(NewHomeActivity.this, BoldLettersTextActivity.class));
                                }
                            });
                        } else {
                            AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_bold_letter");
                            startActivity(new Intent(NewHomeActivity.this, BoldLettersTextActivity.class));
                        }
                        break;
                    }
                    // Writes the flag for position 9, the last badged entry; positions 10 and 11
                    // have no flag and are never badged.
                    case 9: {
                        //随机组合
                        AppPreferences.getInstance().putBoolean("is_open_menu09", true);
                        AdItem cachedInterstitial = AdManager.getInstance(NewHomeActivity.this).findCachedInterstitial(AdPlacement.INSERT_AD);
                        if (cachedInterstitial != null) {
                            AdManager.getInstance(NewHomeActivity.this).showInterstitial(NewHomeActivity.this, cachedInterstitial, new AdManager.InterstitialCallback() {
                                @Override
                                public void onResult(InterstitialAd interstitialAd) {
                                    AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_shuffle_text");
                                    startActivity(new Intent(NewHomeActivity.this, ShuffleTextActivity.class));
                                }
                            });
                        } else {
                            AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_shuffle_text");
                            startActivity(new Intent(NewHomeActivity.this, ShuffleTextActivity.class));
                        }
                        break;
                    }
                    // Opens ReportActivity with the int extra "from" set to 1 in a Bundle.
                    // Position 11 uses the same pattern with 0 for SetActivity.
                    case 10: {
                        //报告意见
                        AdItem cachedInterstitial = AdManager.getInstance(NewHomeActivity.this).findCachedInterstitial(AdPlacement.INSERT_AD);
                        if (cachedInterstitial != null) {
                            AdManager.getInstance(NewHomeActivity.this).showInterstitial(NewHomeActivity.this, cachedInterstitial, new AdManager.InterstitialCallback() {
                                @Override
                                public void onResult(InterstitialAd interstitialAd) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("from", 1);
                                    Intent intent = new Intent(NewHomeActivity.this, ReportActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("from", 1);
                            Intent intent = new Intent(NewHomeActivity.this, ReportActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        break;
                    }
                    // Same extra key as case 10 but with value 0, and the target is SetActivity.
                    case 11: {
                        //系统设置
                        AdItem cachedInterstitial = AdManager.getInstance(NewHomeActivity.this).findCachedInterstitial(AdPlacement.INSERT_AD);
                        if (cachedInterstitial != null) {
                            AdManager.getInstance(NewHomeActivity.this).showInterstitial(NewHomeActivity.this, cachedInterstitial, new AdManager.InterstitialCallback() {
                                @Override
                                public void onResult(InterstitialAd interstitialAd) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("from", 0);
                                    Intent intent = new Intent(NewHomeActivity.this, SetActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("from", 0);
                            Intent intent = new Intent(NewHomeActivity.this, SetActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * Builds a new Retrofit service on each call, sharing TextApp.okHttpClient, with a lenient
     * Gson converter so loosely formed JSON can still parse. The request is asynchronous. Only a
     * successful, fully populated response whose flag is false changes state: it turns off future
     * checks and shows UpDataDialog.
     */
    public void checkUpdate() {
        ApiService apiService = new Retrofit.Builder()
                .client(TextApp.okHttpClient)
                // The setting config.base.url points this at a stand-in server (see the README's start command).
                .baseUrl(System.getProperty("config.base.url", "https://update.example/"))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build().create(ApiService.class);
        // The version sent is the app's integer version code turned to a string; a versionCode of
        // 42 is sent as "42".
        Map<String, String> params = new HashMap<>();
        params.put("pid", "YOUR_PRODUCT_ID");
        params.put("version", String.valueOf(AppUtils.getAppVersionCode()));
        apiService.getUpdateInfo(params)
                .enqueue(new Callback<BaseModel<UpDataBean>>() {
                    // Failures are ignored and KEY_CHECK_UPDATE stays true, so the check is
                    // retried the next time initViews runs.
                    @Override
                    public void onFailure(Call<BaseModel<UpDataBean>> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<BaseModel<UpDataBean>> call, Response<BaseModel<UpDataBean>> response) {
                        // Non-2xx responses skip the block and leave the preference unchanged,
                        // just like network failures.
                        if (response.isSuccessful()) {
                            try {
                                // Retrofit delivers this callback later, on the main thread. If
                                // the activity is finishing by then, showing a dialog on its
                                // fragment manager is skipped.
                                if (isFinishing()) {
                                    return;
                                }
                                // A null at any step of body, data or info throws a
                                // NullPointerException that the catch below prints, so a malformed
                                // reply is silently ignored. When isCan_withdraw() is false,
                                // checks stop for good and the dialog is shown; when it is true,
                                // nothing happens and the check repeats next time.
                                if (!response.body().getData().getInfo().isCan_withdraw()) {
                                    AppPreferences.getInstance().putBoolean(AppConfig.KEY_CHECK_UPDATE, false);
                                    UpDataDialog.newInstance().showOnce(getSupportFragmentManager());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }

    /**
     * Wraps the VIEW intent in a chooser titled from a string resource. If no activity resolves
     * the intent, nothing is shown, and any exception from parsing or starting is printed rather
     * than thrown.
     */
    public final void openUrl(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(intent, getString(R.string.text_group_select_browser)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the twelve grid entries in the fixed order that onItemClick and onResume depend on.
     * The third argument marks an entry as new until its tool has been opened. For example, if
     * "is_open_menu05" is unset, flipOpened is false and entry 5 gets true.
     */
    public final void initMenuItems() {
        // Each flag defaults to false, so its entry is badged as new until the matching grid case
        // writes true.
        boolean repeatedOpened = AppPreferences.getInstance().getBoolean("is_open_menu04", false);
        boolean flipOpened = AppPreferences.getInstance().getBoolean("is_open_menu05", false);
        boolean randomOpened = AppPreferences.getInstance().getBoolean("is_open_menu06", false);
        boolean emojiOpened = AppPreferences.getInstance().getBoolean("is_open_menu07", false);
        boolean boldOpened = AppPreferences.getInstance().getBoolean("is_open_menu08", false);
        boolean shuffleOpened = AppPreferences.getInstance().getBoolean("is_open_menu09", false);

        // Positions 0 to 3 and 10 to 11 always pass false, so only positions 4 to 9 can carry a
        // badge.
        beans.add(new NewHomeBean(getString(R.string.new_home_text01), R.mipmap.new_home_list01, false));
        beans.add(new NewHomeBean(getString(R.string.text_tr_navigation_item_stylish_text), R.mipmap.new_home_list02, false));
        beans.add(new NewHomeBean(getString(R.string.text_text_emotiocn), R.mipmap.new_home_list03, false));
        beans.add(new NewHomeBean(getString(R.string.text_tr_navigation_item_blank_text), R.mipmap.new_home_list04, false));
        beans.add(new NewHomeBean(getString(R.string.home_menu_text07), R.mipmap.new_home_list05, !repeatedOpened));
        beans.add(new NewHomeBean(getString(R.string.new_home_text02), R.mipmap.new_home_list06, !flipOpened));
        beans.add(new NewHomeBean(getString(R.string.new_home_text03), R.mipmap.new_home_list07, !randomOpened));
        beans.add(new NewHomeBean(getString(R.string.new_home_text04), R.mipmap.new_home_list08, !emojiOpened));
        beans.add(new NewHomeBean(getString(R.string.new_home_text05), R.mipmap.new_home_list09, !boldOpened));
        beans.add(new NewHomeBean(getString(R.string.new_home_text06), R.mipmap.new_home_list10, !shuffleOpened));
        beans.add(new NewHomeBean(getString(R.string.report_text01), R.mipmap.new_home_list12, false));
        beans.add(new NewHomeBean(getString(R.string.new_home_text07), R.mipmap.new_home_list11, false));

    }

    /**
     * Required by DrawerLayout.DrawerListener; no drawer event changes state here.
     */
    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /**
     * Dispatches on the clicked view's id. Drawer entries close the drawer before acting, while
     * ll_tab02 opens PlusActivity without touching the drawer.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Toggles the start-side drawer: opens it when closed and closes it when open.
            case R.id.fl_menu: {
                if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.openDrawer(Gravity.START);
                } else {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }
                break;
            }
            // the drawer's share entry does the same as the toolbar share button
            case R.id.ll_menu04:
            case R.id.iv_share: {
                binding.drawerLayout.closeDrawer(Gravity.START);
                AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_share");
                // Shares a store listing link built by appending getPackageName() to a fixed
                // prefix, so the link follows whatever application id the build uses.
                ShareHelper.shareText(NewHomeActivity.this, "https://play.google.com/store/apps/details?id=" + getPackageName());
                break;
            }
            // Logs the event and then opens the two-step rating flow in showStarDialog.
            case R.id.ll_menu05: {
                binding.drawerLayout.closeDrawer(Gravity.START);
                AnalyticsLogger.logEvent(NewHomeActivity.this, "click_go_start");
                showStarDialog();
                break;
            }
            case R.id.ll_menu08: {
                binding.drawerLayout.closeDrawer(Gravity.START);
                // Goes through openUrl, so the user picks a browser from a chooser and a device
                // with no handler does nothing.
                openUrl("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit");
                break;
            }
            case R.id.ll_menu09: {
                binding.drawerLayout.closeDrawer(Gravity.START);
                startActivity(new Intent(NewHomeActivity.this, FaqActivity.class));
                break;
            }
            // Same target as ll_tab02; both are hidden for VIP users, so this branch is reachable
            // only when AppConfig.isVip is false.
            case R.id.ll_menu06: {
                binding.drawerLayout.closeDrawer(Gravity.START);
                startActivity(new Intent(NewHomeActivity.this, PlusActivity.class));
                break;
            }
            case R.id.ll_tab02: {
                startActivity(new Intent(NewHomeActivity.this, PlusActivity.class));
                break;
            }
            case R.id.ll_menu07: {
                binding.drawerLayout.closeDrawer(Gravity.START);
                startActivity(new Intent(NewHomeActivity.this, FBActivity.class));
                break;
            }
        }
    }

    /**
     * Balances the register call in initViews. Without it, EventBus would keep a reference to the
     * destroyed activity and keep delivering VIP events to its stale views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN runs this on the main thread whatever thread posts the event, which the view
     * updates require. Only VIP_CHANGED is handled, and the new state is read from AppConfig.isVip
     * rather than from the event, so isVip must already be updated when the event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigChangeEvent event) {
        if (event.getType() == ConfigChangeEvent.ChangeType.VIP_CHANGED) {
            if (AppConfig.isVip) {
                binding.llTab02.setVisibility(View.GONE);
                binding.llMenu06.setVisibility(View.GONE);
                binding.flBannerAds.setVisibility(View.GONE);
            } else {
                binding.llTab02.setVisibility(View.VISIBLE);
                binding.llMenu06.setVisibility(View.VISIBLE);
                binding.flBannerAds.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Re-reads the six badge flags each time the screen returns to the foreground and clears the
     * badge at the matching fixed position. For example, after tapping position 5, is_open_menu05
     * is true; on return, item 5 gets setNew(false) and position 5 is notified. If the adapter is
     * null or holds fewer than ten items, the exception is printed and the badges stay as they
     * are.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (AppPreferences.getInstance().getBoolean("is_open_menu04", false)) {
                adapter.getData().get(4).setNew(false);
                // A non-null payload asks RecyclerView for a partial rebind of that one item
                // rather than a full rebind.
                adapter.notifyItemChanged(4, "1");
            }
            if (AppPreferences.getInstance().getBoolean("is_open_menu05", false)) {
                adapter.getData().get(5).setNew(false);
                adapter.notifyItemChanged(5, "1");
            }

            if (AppPreferences.getInstance().getBoolean("is_open_menu06", false)) {
                adapter.getData().get(6).setNew(false);
                adapter.notifyItemChanged(6, "1");
            }

            if (AppPreferences.getInstance().getBoolean("is_open_menu07", false)) {
                adapter.getData().get(7).setNew(false);
                adapter.notifyItemChanged(7, "1");
            }

            if (AppPreferences.getInstance().getBoolean("is_open_menu08", false)) {
                adapter.getData().get(8).setNew(false);
                adapter.notifyItemChanged(8, "1");
            }

            if (AppPreferences.getInstance().getBoolean("is_open_menu09", false)) {
                adapter.getData().get(9).setNew(false);
                adapter.notifyItemChanged(9, "1");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped when the activity is finishing, since the dialogs use its fragment manager.
     * DoPJDialog offers two choices. The positive one dismisses it and then opens StarAppDialog,
     * and the negative one only dismisses it.
     */
    public final void showStarDialog() {
        if (isFinishing()) {
            return;
        }
        DoPJDialog doPjDialog = DoPJDialog.newInstance();
        doPjDialog.setChoiceListener(new DoPJDialog.ChoiceListener() {
            @Override
            public void onPositive() {
                doPjDialog.dismiss();
                StarAppDialog.newInstance().showDialog(getSupportFragmentManager());
            }

            @Override
            public void onNegative() {
                doPjDialog.dismiss();
            }
        });
        doPjDialog.showDialog(getSupportFragmentManager());

    }
}
