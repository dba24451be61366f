/*
 * Loads a bundled HTML page into a WebView with JavaScript enabled and exposes a JsBridge to that
 * page under the name Android. The page calls onCopyText or onShareText on the bridge, which
 * forwards the string to listener. listener posts each action to the UI thread, because bridge
 * methods are not called on the main thread, and then copies the text or opens a share. Banner,
 * VIP events and back handling follow the stylish text screen, except that the banner is GONE
 * rather than INVISIBLE for VIP users.
 */
package auto.text.repeater.free.act;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActivityTextToEmojiBinding;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.ConfigChangeEvent;
import unnamed.ShareHelper;

public class TextToEmojiActivity extends MyBaseActivity<ActivityTextToEmojiBinding> {




    @Override
    public void onBackPressedSupport() {

        AdItem myAd = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
        if (myAd != null) {
            AdManager.getInstance(this).showInterstitial(this, myAd, new AdManager.InterstitialCallback() {
                public void onResult(InterstitialAd interstitialAd) {


                    finish();

                }
            });
        } else {
            finish();
            super.onBackPressedSupport();
        }
    }

    @Override
    @SuppressLint({"JavascriptInterface"})
    public void initViews() {
        EventBus.getDefault().register(this);
        setSupportActionBar(binding.toolbar);
        // JavaScript is enabled and the bridge added before loadUrl, so the page's scripts can
        // reach window.Android from their first run.
        binding.webContent.getSettings().setJavaScriptEnabled(true);
        binding.webContent.addJavascriptInterface(new JsBridge(this.listener), "Android");
        binding.webContent.loadUrl("file:///android_asset/emoji-translate/index.html");
        if (!AppConfig.isVip) {
            AdManager.getInstance(this).loadBannerAd(this, binding.bannerLayout);

        } else {

            // GONE also removes the banner's space from the layout, unlike INVISIBLE.
            binding.bannerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        try {
            // Failures while destroying the WebView are only printed.
            binding.webContent.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigChangeEvent configChangeEvent) {
        if (configChangeEvent.getType() == ConfigChangeEvent.ChangeType.VIP_CHANGED) {
            if (AppConfig.isVip) {
                binding.bannerLayout.setVisibility(View.GONE);
            } else {
                binding.bannerLayout.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * As a field initializer this is assigned when the activity is constructed, so it is set
     * before initViews passes it to JsBridge.
     */
    public EmojiCallback listener = new EmojiCallback() {
        @Override
        public void onCopy(String value) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Null or empty strings from the page are ignored. A copy updates two
                    // analytics counters and shows a toast.
                    if (!TextUtils.isEmpty(value)) {
                        ClipboardUtils.copyText(value);
                        AnalyticsTracker.trackCopy();
                        AnalyticsTracker.recordEmojiCopy();
                        ToastUtils.showShort(R.string.text_sub_text16);
                    }

                }
            });
        }

        @Override
        public void onShare(String value) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(value)) {
                        ShareHelper.shareText(TextToEmojiActivity.this, value);
                    }
                }
            });
        }
    };
    // The hardware back key runs this screen's back handling
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedSupport();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface EmojiCallback {
        void onCopy(String text);

        void onShare(String text);
    }

    public class JsBridge {
        public EmojiCallback callback;

        public JsBridge(EmojiCallback emojiCallback) {
            this.callback = emojiCallback;
        }

        @JavascriptInterface
        public void onCopyText(String text) {
            this.callback.onCopy(text);
        }

        @JavascriptInterface
        public void onShareText(String text) {
            this.callback.onShare(text);
        }
    }
}
