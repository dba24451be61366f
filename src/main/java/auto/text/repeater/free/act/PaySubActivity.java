/*
 * Shows a subscription purchase screen: setup fills a terms sentence with two tappable link spans,
 * logs analytics events, picks the close controls by a first-visit flag, and asks BillingManager
 * for the details of subscription "dy_2". Replies come back through the inner BillingCallback, and
 * the priceQueryMode field decides what a reply means. While it is true, a reply refreshes the
 * price label and caches the price in AppPreferences. Once the pay button sets it to false, the
 * next reply launches the purchase flow and records price and currency. Purchase updates show
 * loading and pass each purchase to acknowledgePurchase, and a purchase error releases billing and
 * closes the screen.
 */
package auto.text.repeater.free.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActSubPayBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AnalyticsLogger;
import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.BillingListener;
import unnamed.BillingManager;
import unnamed.StatusBarHelper;

/**
 * Implements CustomAdapt so the two overrides below give this screen its own scaling: a design
 * size of 850 dp, measured against height rather than width.
 */
public class PaySubActivity extends MyBaseActivity<ActSubPayBinding> implements CustomAdapt {
    /**
     * 适配所用的设计尺寸，单位 dp
     */
    @Override
    public float getSizeInDp() {
        return 850;
    }

    /**
     * 是否按照宽度进行等比例适配
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }


    /**
     * One BillingManager per screen, used by both product queries and by the callback's purchase,
     * acknowledge and release calls.
     */
    public BillingManager billingManager = new BillingManager();
    /**
     * Set only in the purchase branch of the callbacks; until a purchase is launched, both price
     * and currencyCode stay null.
     */
    public String price;
    public String currencyCode;
    /**
     * An inner class, so the callback reads priceQueryMode and writes price and currencyCode on
     * this activity.
     */
    public BillingCallback billingListener = new BillingCallback();
    /**
     * Starts true and is only ever set false, by the pay button, so every reply that arrives after
     * a tap launches a purchase instead of updating the label.
     */
    public boolean priceQueryMode = true;

    /**
     * Opens the link through a chooser only when some activity can handle ACTION_VIEW; with none
     * the tap does nothing, and any exception is printed rather than thrown.
     */
    public final void openUrlInBrowser(String toURL) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(toURL));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(intent, getString(R.string.text_group_select_browser)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求插屏广告,监听回调，然后finish
     * 没有缓存的插屏则直接finish
     */
    public final void finishWithInterstitial() {
        // VIP users never see an ad and close at once.
        if(AppConfig.isVip){
            finish();
        }else{
            // Only an interstitial already cached for this placement is used; nothing is loaded
            // here, so an empty cache closes the screen right away.
            AdItem adItem = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
            if (adItem != null) {
                AdManager.getInstance(this).showInterstitial(this, adItem, new AdManager.InterstitialCallback() {
                    @Override
                    public void onResult(InterstitialAd result) {
                        // The screen finishes only when the ad callback runs, so it stays open
                        // while the ad is up.
                        PaySubActivity.this.finish();
                    }
                });
            } else {
                //没有广告直接关闭界面
                finish();
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Both close controls call this method, so VIP users get the normal back handling and
        // everyone else goes through finishWithInterstitial.
        if(AppConfig.isVip){
            super.onBackPressedSupport();
        }else{
            finishWithInterstitial();
        }
    }
    @Override
    public void initViews() {
        StatusBarHelper.setTransparentStatusBar(this, 0, null);
        StatusBarHelper.setLightStatusBarMode(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.getBoolean("isBackAd",false);
        }

        try {
            String text1 = getString(R.string.text_sub_text13);
            String text_term_of_use = getString(R.string.text_sub_text14);
            String text_privacy_policy = getString(R.string.text_sub_text15);
            // indexOf finds where each link phrase sits in the full sentence; if a translation
            // lacks a phrase it returns -1, setSpan throws, and the catch below leaves the text
            // unset.
            int start_term_of_use = text1.indexOf(text_term_of_use);
            int start_privacy_policy = text1.indexOf(text_privacy_policy);
            // The end offset is exclusive: for a phrase of 12 characters found at index 20, the
            // span covers 20 to 32.
            int end_term_of_use = start_term_of_use + text_term_of_use.length();
            int end_privacy_policy = start_privacy_policy + text_privacy_policy.length();
            SpannableString spannedString = new SpannableString(text1);
            //为TextView部分设定ClickableSpan
            spannedString.setSpan(new ClickableSpan() {
                                      @Override
                                      public void onClick(View view) {
                                          openUrlInBrowser("https://www.vendor.example/terms_textrepeater.html");
                                      }
                                  }, start_term_of_use,
                    end_term_of_use, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannedString.setSpan(new ClickableSpan() {
                                      @Override
                                      public void onClick(View view) {
                                          openUrlInBrowser("https://www.vendor.example/privacy_policy_textrepeater.html");
                                      }
                                  }, start_privacy_policy,
                    end_privacy_policy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The ClickableSpans underline both links.

            spannedString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color01)), start_term_of_use,
                    end_term_of_use, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannedString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color01)), start_privacy_policy,
                    end_privacy_policy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.subTipsText.setText(spannedString);

            binding.subTipsText.setMovementMethod(LinkMovementMethod.getInstance());  //开始响应点击事件
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This event is logged on every visit; the first-visit event below is logged in addition,
        // once.
        AnalyticsLogger.logEvent(this, "go_subscription");

        // The flag defaults to true and is written false at once, so only the very first visit
        // hides the close icon and offers the next text in its place.
        boolean isFirstIn = AppPreferences.getInstance().getBoolean("is_first_in_sub",true);

        if (isFirstIn) {
            AppPreferences.getInstance().putBoolean("is_first_in_sub",false);
            AnalyticsLogger.logEvent(this, "first_go_subscription");
            binding.closeIcon.setVisibility(View.INVISIBLE);
            binding.nextText.setVisibility(View.VISIBLE);
        } else {
            binding.closeIcon.setVisibility(View.VISIBLE);
            binding.nextText.setVisibility(View.GONE);
        }

        // This first query runs while priceQueryMode is still true, so its reply only refreshes
        // the price label.
        billingManager.queryProducts(billingListener, BillingClient.SkuType.SUBS, "dy_2");

        // A price cached by an earlier reply is shown at once, so the label is filled before the
        // query returns; the empty default leaves the layout's own text.
        String price_tx = AppPreferences.getInstance().getString(AppConfig.dyTitle,"");

        if (!TextUtils.isEmpty(price_tx)) {
            binding.payPriceText.setText(String.format(getString(R.string.text_sub_text09), price_tx));
        }
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 AnalyticsLogger.logEvent(PaySubActivity.this, "close_subscription");
                 onBackPressedSupport();
             }
         });

        binding.nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsLogger.logEvent(PaySubActivity.this, "click_limit_subscription");
                onBackPressedSupport();
            }
        });

        binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the mode before querying again makes this reply launch the purchase
                // instead of only refreshing the label.
                priceQueryMode = false;
                billingManager.queryProducts(billingListener, BillingClient.SkuType.SUBS, "dy_2");
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed and never closes this screen. Leaving goes through the
            // close or next controls, which call onBackPressedSupport so non-VIP users can see an
            // interstitial first.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public class BillingCallback implements BillingListener {

        /**
         * 支付遇到问题
         */
        @Override
        public void onPurchaseError(String log) {
            // Any purchase error releases billing and closes the screen, so trying again needs a
            // new visit.
            billingManager.release();
            hideLoading();
            finish();
        }

        /**
         * 查询结束，返回商品信息
         */
        @Override
        public void onProductDetails(final List<ProductDetails> productDetailsList, String productType) {
            // A null or empty list hides both the price and the pay button, the same as
            // onQueryFailed.
            if (productDetailsList != null && productDetailsList.size() > 0) {
                if (priceQueryMode) {
                    // Label updates are posted to the UI thread. Only the entry with id "dy_2" is
                    // used, and its price comes from the last pricing phase of the first offer:
                    // with a trial phase followed by a recurring phase, the recurring price is
                    // shown.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (ProductDetails itemProductDetails : productDetailsList) {
                                List<ProductDetails.PricingPhase> priceList =
                                        itemProductDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                                if (itemProductDetails.getProductId().equals("dy_2")) {
                                    String price_tx = priceList.get(priceList.size() - 1).getFormattedPrice();
                                    if(!TextUtils.isEmpty(price_tx)) {
                                        //只有价格不为空才刷新界面显示
                                        AppPreferences.getInstance().putString(AppConfig.dyTitle, price_tx);
                                        binding.payPriceText.setText(String.format(getString(R.string.text_sub_text09), price_tx));
                                    } else {
                                        // An empty formatted price hides both price and button, so
                                        // no purchase can start without a price on screen.
                                        binding.payPriceText.setVisibility(View.GONE);
                                        binding.payButton.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    });
                } else {
                    // Only the first entry is bought, whatever its id, because the query asks for
                    // "dy_2" alone.
                    ProductDetails itemProductDetails = productDetailsList.get(0);
                    List<ProductDetails.PricingPhase> priceList =
                            itemProductDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                    // 去支付界面
                    billingManager.launchPurchase(this, PaySubActivity.this, productDetailsList.get(0));
                    // Currency and amount are read from the last pricing phase, the same phase
                    // whose price the label shows.
                    currencyCode = priceList.get(priceList.size() - 1).getPriceCurrencyCode();
                    // getPriceAmountMicros() is a long, so dividing by 1000000 keeps only the
                    // whole part: 4990000 becomes "4" and the fraction is dropped.
                    price = String.valueOf(priceList.get(priceList.size() - 1).getPriceAmountMicros() / 1000000);
                }

            } else {
                binding.payPriceText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);

            }
        }

        @Override
        public void onQueryFailed() {
            binding.payPriceText.setVisibility(View.GONE);
            binding.payButton.setVisibility(View.GONE);
        }

        /**
         * 购买状态更新
         */
        @Override
        public void onPurchasesUpdated(BillingResult result, final List<Purchase> purchases) {
            int responseCode = result.getResponseCode();

            // A null or empty list leaves the screen as it is. The success event is logged only
            // for an OK response, but the purchases are acknowledged whatever the response code.
            if (purchases != null && purchases.size() != 0) {
                //购买成功
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    AnalyticsLogger.logEvent(PaySubActivity.this, "success_3day_subscription");
                }
                // Loading stays visible while each purchase is handed to acknowledgePurchase.
                showLoading();
                for (final Purchase sku : purchases) {
                    billingManager.acknowledgePurchase(this, sku);
                }
            }
        }

        @Override
        public void onSkuDetails(final List<SkuDetails> skuDetailsList, String productType) {
            // Same split as onProductDetails: the price is refreshed in price mode, and
            // the first entry is purchased otherwise.
            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                if (priceQueryMode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The older SkuDetails form has no pricing phases, so the label uses
                            // the single formatted string from getPrice.
                            for (SkuDetails itemSkuDetails : skuDetailsList) {
                                if (itemSkuDetails.getSku().equals("dy_2")) {
                                    String price_tx = itemSkuDetails.getPrice();
                                    if(!TextUtils.isEmpty(price_tx)) {
                                        //只有价格不为空才刷新界面显示
                                        AppPreferences.getInstance().putString(AppConfig.dyTitle, price_tx);
                                        binding.payPriceText.setText(String.format(getString(R.string.text_sub_text09), price_tx));
                                    } else {
                                        binding.payPriceText.setVisibility(View.GONE);
                                        binding.payButton.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    });
                } else {
                    // As in the product branch, the first entry is bought and price and currency
                    // are recorded after the flow is launched.
                    SkuDetails skuDetails = skuDetailsList.get(0);
                    // 去支付界面
                    billingManager.launchPurchase(this, PaySubActivity.this, skuDetails);
                    currencyCode = skuDetails.getPriceCurrencyCode();
                    price = String.valueOf(skuDetails.getPriceAmountMicros() / 1000000);
                }
            } else {
                // Hiding both views here matches the empty-list handling of onProductDetails.
                binding.payPriceText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
            }
        }
    }

}
