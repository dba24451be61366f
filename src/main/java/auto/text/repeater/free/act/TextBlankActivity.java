/*
 * Turns a typed count into that many non-breaking spaces, each on its own line when the checkbox
 * is ticked, and copies or shares the result. initViews sets the is_open_menu03 preference, loads
 * a banner for non-VIP users and routes both buttons to onClick. EventBus registration in
 * initViews and removal in onDestroy let onEvent toggle the banner on VIP changes. Back, by button
 * or key, goes through a cached interstitial when one exists.
 */
package auto.text.repeater.free.act;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActTextBlankBinding;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.AnalyticsTracker;
import unnamed.ConfigChangeEvent;
import unnamed.ShareHelper;

/**
 * Builds blank text from non-breaking spaces and copies or shares it. The banner follows
 * AppConfig.isVip.
 */
public class TextBlankActivity extends MyBaseActivity<ActTextBlankBinding> implements View.OnClickListener {

    @Override
    public void onBackPressedSupport() {
        // With a cached interstitial, the screen finishes only from the ad callback.
        // super.onBackPressedSupport() is reached only when no interstitial is cached.
        AdItem cached = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
        if (cached != null) {
            AdManager.getInstance(this).showInterstitial(this, cached, new AdManager.InterstitialCallback() {
                @Override
                public void onResult(InterstitialAd ad) {
                    finish();
                }
            });
            return;
        }
        finish();
        super.onBackPressedSupport();
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        setSupportActionBar(binding.toolbar);
        // Set to true each time this screen opens.
        AppPreferences.getInstance().putBoolean("is_open_menu03", true);
        // VIP users get no explicit hide here; only onEvent changes the banner layout's
        // visibility.
        if (!AppConfig.isVip) {
            AdManager.getInstance(this).loadBannerAd(this, binding.bannerAdLayout);
        }
        binding.shareText.setOnClickListener(this);
        binding.copyText.setOnClickListener(this);
    }

    // Builds a run of non-breaking spaces (optionally one per line) and copies or shares it.
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_text_copy) {
            try {
                if (!TextUtils.isEmpty(binding.textEdit.getText().toString())) {
                    // Integer.valueOf throws for non-digits or for values beyond the int range,
                    // such as "abc" or "9999999999". The catch swallows it, so nothing is copied
                    // and no toast shows. A count of zero or less also copies nothing.
                    int count = Integer.valueOf(binding.textEdit.getText().toString().trim());
                    if (count > 0) {
                        StringBuffer btBuffer = new StringBuffer();
                        // Example: a count of 3 with the box unticked gives three non-breaking
                        // spaces. Ticked, it gives three line-break-plus-space pairs, six
                        // characters that start with a line break.
                        for (int i = 0; i < count; i++) {
                            if (binding.checkbox.isChecked()) {
                                btBuffer.append("\n\u00A0");
                            } else {
                                btBuffer.append("\u00A0");
                            }
                        }
                        ClipboardUtils.copyText(btBuffer.toString());
                        AnalyticsTracker.trackCopy();
                        AnalyticsTracker.trackBlankCopy();
                        // The toast and both analytics events run only on the count > 0 path,
                        // after the copy.
                        ToastUtils.showShort(getString(R.string.text_blank_text_copied));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.tv_text_share) {
            try {
                if (!TextUtils.isEmpty(binding.textEdit.getText().toString())) {
                    // Uses the same parsing and building as the copy branch. Failures are
                    // swallowed the same way, and then nothing is shared.
                    int count = Integer.valueOf(binding.textEdit.getText().toString().trim());
                    if (count > 0) {
                        StringBuffer btBuffer = new StringBuffer();
                        for (int i = 0; i < count; i++) {
                            if (binding.checkbox.isChecked()) {
                                btBuffer.append("\n\u00A0");
                            } else {
                                btBuffer.append("\u00A0");
                            }
                        }
                        ShareHelper.shareText(this, btBuffer.toString());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigChangeEvent event) {
        ConfigChangeEvent.ChangeType changeType = event.getType();
        if (changeType == ConfigChangeEvent.ChangeType.VIP_CHANGED) {
            if (AppConfig.isVip) {
                // INVISIBLE keeps the banner's space in the layout, unlike GONE on the shuffle
                // screen.
                binding.bannerAdLayout.setVisibility(View.INVISIBLE);
            } else {
                binding.bannerAdLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    // The back key runs this screen's back handling.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedSupport();
            // Consuming the key stops the default back handling from also running.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
