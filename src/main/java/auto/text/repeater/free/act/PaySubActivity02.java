/*
 * Shows a subscription offer screen: it picks one of three subscription ids from
 * AppConfig.subMode, shows a price cached from an earlier visit, then asks BillingManager for
 * fresh product details. Results come back through the inner BillingCallback, and the
 * priceDisplayMode flag decides what it does with them: while true it refreshes and caches the
 * price text, and after the pay button clears it the next result starts the purchase flow. Leaving
 * the screen goes through navigateNext, which picks the home or report screen from stored
 * preferences and may first show a cached interstitial ad. The back key is swallowed, so the close
 * icon, the secondary text button or a purchase error are the ways out.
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
import auto.text.repeater.free.databinding.ActSubPay02Binding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;
import java.util.Locale;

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

public class PaySubActivity02 extends MyBaseActivity<ActSubPay02Binding> implements CustomAdapt {
    /**
     * One billing manager per screen; onPurchaseError releases it before the activity finishes.
     */
    public BillingManager billingManager = new BillingManager();
    /**
     * The same callback instance is passed to every query, purchase launch and acknowledgement, so
     * all billing results land in BillingCallback.
     */
    public BillingCallback billingListener = new BillingCallback();
    /**
     * Starts true so the query made in initViews only updates the price label; the pay button sets
     * it false and nothing in this class sets it back, so every later query result launches a
     * purchase.
     */
    public boolean priceDisplayMode = true;  // 控制显示价格还是点击购买

    /**
     * Whole currency units of the last product a purchase was launched for, filled in the callback
     * just after launchPurchase.
     */
    public String priceValue;
    public String currencyCode;

    @Override
    public void initViews() {
        StatusBarHelper.setTransparentStatusBar(this, 0, null);
        StatusBarHelper.setLightStatusBarMode(this);
        // Extras may be absent when the screen is opened without any, so the bundle is
        // null-checked before reading.
        Bundle bundle = getIntent().getExtras();
        boolean isBackAd=false;
        if (bundle!=null) {
            isBackAd=bundle.getBoolean("isBackAd",false);
        }

        // An empty country in the default locale skips both branches, leaving nextText with the
        // look from its layout.
        if (!TextUtils.isEmpty(Locale.getDefault().getCountry())) {
            LogUtils.i("当前国家："+Locale.getDefault().getCountry());
            // For these five country codes the secondary button loses its background and uses
            // sub_colors01; every other non-empty country gets the gray ripple background and
            // sub_colors02.
            if (Locale.getDefault().getCountry().equals("ID")||Locale.getDefault().getCountry().equals("CO")|| Locale.getDefault().getCountry().equals("PE")
                    || Locale.getDefault().getCountry().equals("EC")|| Locale.getDefault().getCountry().equals("GT")) {
                binding.nextText.setBackgroundResource(0);
                binding.nextText.setTextColor(ContextCompat.getColor(PaySubActivity02.this,R.color.sub_colors01));
            }else {
                binding.nextText.setBackgroundResource(R.drawable.text_bg_filling_gray_ripple04);
                binding.nextText.setTextColor(ContextCompat.getColor(PaySubActivity02.this,R.color.sub_colors02));
            }
        }
        //设置政策条款文本
        try {
            String subPolicyText=getString(R.string.text_sub_text13);
            String termsStr = getString(R.string.text_sub_text14);
            String privacyStr = getString(R.string.text_sub_text15);
            // Span ranges come from where the terms and privacy phrases sit inside the full
            // sentence. If either phrase is missing, indexOf returns -1, setSpan throws, and the
            // catch leaves subTipsText showing its layout text with no links.
            int firstStartValue = subPolicyText.indexOf(termsStr);
            int secondStartValue = subPolicyText.indexOf(privacyStr);
            int firstEndValue = firstStartValue + termsStr.length();
            int secondEndValue = secondStartValue + privacyStr.length();
            SpannableString spannableString = new SpannableString(subPolicyText);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openUrlInBrowser("https://www.app-publisher.example/terms.html");
                }
            }, firstStartValue, firstEndValue, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openUrlInBrowser("https://www.app-publisher.example/privacy_policy.html");
                }
            }, secondStartValue, secondEndValue, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The ClickableSpans underline both links.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.text_color01)),
                    firstStartValue, firstEndValue, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.text_color01)),
                    secondStartValue, secondEndValue, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.subTipsText.setText(spannableString);
            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            binding.subTipsText.setMovementMethod(LinkMovementMethod.getInstance());
        }catch (Exception e){
            e.printStackTrace();
        }

        AnalyticsLogger.logEvent(this, "go_subscription");
        // The preference defaults to true, so the first-visit event is logged once and the flag is
        // cleared before any later visit reads it.
        if (AppPreferences.getInstance().getBoolean("is_first_in_sub", true)) {
            AppPreferences.getInstance().putBoolean("is_first_in_sub",false);
            AnalyticsLogger.logEvent(this, "first_go_subscription");
        }
        String lastSub = AppPreferences.getInstance().getString(AppConfig.PREF_LAST_SUB, "");
        // subMode 0 and any value other than 1 or 2 fall back to this id; only 0 also shows a
        // cached price.
        String skuId = "dy_1";
        // Prices cached by the callbacks on an earlier visit are shown at once, so the label is
        // filled before the fresh query answers; an empty cache leaves the layout text.
        if (AppConfig.subMode == 0) {
            String price_value = AppPreferences.getInstance().getString(AppConfig.PREF_PRICE_DY, "");
            if (!TextUtils.isEmpty(price_value)) {
                binding.payPriceText.setText(String.format(getString(R.string.text_sub_text09),price_value));
            }
        } else if (AppConfig.subMode == 1) {
            skuId = "month_3day_1";
            String price_value = AppPreferences.getInstance().getString(AppConfig.PREF_PRICE_MONTH, "");
            if (!TextUtils.isEmpty(price_value)) {
                binding.payPriceText.setText(String.format(getString(R.string.plus_text16),price_value));
            }
        } else if (AppConfig.subMode == 2) {
            skuId = "year_3day_1";
            String price_value = AppPreferences.getInstance().getString(AppConfig.PREF_PRICE_YEAR, "");
            if (!TextUtils.isEmpty(price_value)) {
                binding.payPriceText.setText(String.format(getString(R.string.plus_text13),price_value));
            }
        }
        // With priceDisplayMode still true, this query's result only refreshes the price label and
        // its cache.
        billingManager.queryProducts(billingListener,BillingClient.SkuType.SUBS,skuId);


        // Both the close icon and nextText lead to navigateNext; they differ only in the analytics
        // event they log.
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsLogger.logEvent(PaySubActivity02.this, "close_subscription");
                navigateNext();
            }
        });
        binding.nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsLogger.logEvent(PaySubActivity02.this, "click_limit_subscription");
                navigateNext();
            }
        });

        binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag before querying makes the callback launch the purchase instead
                // of redrawing the price. The id is chosen again here with the same subMode
                // mapping as initViews.
                priceDisplayMode = false;
                String skuId = "dy_1";
                if (AppConfig.subMode == 1) {
                    skuId = "month_3day_1";
                } else if (AppConfig.subMode == 2) {
                    skuId = "year_3day_1";
                }
                billingManager.queryProducts(billingListener,BillingClient.SkuType.SUBS,skuId);
            }
        });
    }

    /**
     * Opens the link through a chooser titled with text_group_select_browser.
     */
    public final void openUrlInBrowser(String urlString){
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri url = Uri.parse(urlString);
            intent.setData(url);
            // When no app can handle the view intent, nothing is started and the tap does nothing;
            // any exception from parsing or starting is printed and swallowed.
            if(intent.resolveActivity(getPackageManager()) != null){
                Intent chooserIntent = Intent.createChooser(intent, getString(R.string.text_group_select_browser));
                startActivity(chooserIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every path ends by starting the next screen and finishing this one, so it cannot be returned
     * to with back.
     */
    public final void navigateNext() {
        // An unset preference counts as true, which sends the user home; false sends them to
        // ReportActivity02 instead.
        if (AppPreferences.getInstance().getBoolean(AppConfig.PREF_SUB_ENABLED, true)) {
            // With homeEnabled set, the ad step is skipped and navigation happens at once.
            if (AppConfig.homeEnabled) {
                AnalyticsLogger.logEvent(PaySubActivity02.this, "sub_to_home");
                Intent intent = new Intent(PaySubActivity02.this, NewHomeActivity.class);
                startActivity(intent);
                finish();
            } else {
                // Only an interstitial already cached for INSERT_AD is used; none is loaded here,
                // and without one the code navigates straight away.
                AdItem adItem = AdManager.getInstance(PaySubActivity02.this).findCachedInterstitial(AdPlacement.INSERT_AD);
                if (adItem != null) {
                    // Navigation waits for onResult, so the next screen starts only after the ad
                    // flow reports back.
                    AdManager.getInstance(PaySubActivity02.this).showInterstitial(PaySubActivity02.this, adItem, new AdManager.InterstitialCallback() {
                        @Override
                        public void onResult(InterstitialAd interstitialAd) {
                            AnalyticsLogger.logEvent(PaySubActivity02.this, "sub_to_home");
                            Intent intent = new Intent(PaySubActivity02.this, NewHomeActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    AnalyticsLogger.logEvent(PaySubActivity02.this, "sub_to_home");
                    Intent intent = new Intent(PaySubActivity02.this, NewHomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        } else {
            if (AppConfig.homeEnabled) {
                AnalyticsLogger.logEvent(PaySubActivity02.this, "sub_to_report");
                Intent intent = new Intent(PaySubActivity02.this, ReportActivity02.class);
                startActivity(intent);
                finish();
            } else {
                AdItem adItem = AdManager.getInstance(PaySubActivity02.this).findCachedInterstitial(AdPlacement.INSERT_AD);
                if (adItem != null) {
                    AdManager.getInstance(PaySubActivity02.this).showInterstitial(PaySubActivity02.this, adItem, new AdManager.InterstitialCallback() {
                        @Override
                        public void onResult(InterstitialAd interstitialAd) {
                            Intent intent = new Intent(PaySubActivity02.this, ReportActivity02.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    AnalyticsLogger.logEvent(PaySubActivity02.this, "sub_to_report");
                    Intent intent = new Intent(PaySubActivity02.this, ReportActivity02.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }


    /**
     * Receives billing results for this screen. Each details callback updates the price UI while
     * priceDisplayMode is true and otherwise launches a purchase for the first product in the
     * list.
     */
    public class BillingCallback implements BillingListener {

        @Override
        public void onSkuDetails(List<SkuDetails> skuDetailsList, String productType) {
            BillingListener.super.onSkuDetails(skuDetailsList, productType);
            // A null or empty list hides both the price and the pay button, so a product that
            // cannot be found cannot be bought from this screen.
            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                // UI work is posted with runOnUiThread because these callbacks may arrive off the
                // main thread.
                if (priceDisplayMode) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Each returned id is matched against the three known ids, and other
                            // ids are ignored. A matching item with a price caches it under its
                            // own preference key and formats the label; an empty price hides the
                            // price and the pay button. If several known ids come back, the last
                            // one processed sets the label.
                            for (SkuDetails skuDetails : skuDetailsList) {
                                String sku = skuDetails.getSku();
                                if (sku.equals("dy_1")) {
                                    String price = skuDetails.getPrice();
                                    if (!TextUtils.isEmpty(price)) {
                                        AppPreferences.getInstance().putString(AppConfig.PREF_PRICE_DY, price);
                                        binding.payPriceText.setText(String.format(getString(R.string.text_sub_text09),price));
                                    } else {
                                        binding.payPriceText.setVisibility(View.GONE);
                                        binding.payButton.setVisibility(View.GONE);
                                    }
                                } else if (sku.equals("month_3day_1")) {
                                    String price = skuDetails.getPrice();
                                    if (!TextUtils.isEmpty(price)) {
                                        AppPreferences.getInstance().putString(AppConfig.PREF_PRICE_MONTH, price);
                                        binding.payPriceText.setText(String.format(getString(R.string.plus_text16),price));
                                    } else {
                                        binding.payPriceText.setVisibility(View.GONE);
                                        binding.payButton.setVisibility(View.GONE);
                                    }
                                } else if (sku.equals("year_3day_1")) {
                                    String price = skuDetails.getPrice();
                                    if (!TextUtils.isEmpty(price)) {
                                        AppPreferences.getInstance().putString(AppConfig.PREF_PRICE_YEAR, price);
                                        binding.payPriceText.setText(String.format(getString(R.string.plus_text13),price));
                                    } else {
                                        binding.payPriceText.setVisibility(View.GONE);
                                        binding.payButton.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    });
                } else {
                    // Only the first item is bought, since the query asked for a single id.
                    SkuDetails itemInfo = skuDetailsList.get(0);
                    billingManager.launchPurchase(this,PaySubActivity02.this, itemInfo);
                    currencyCode = itemInfo.getPriceCurrencyCode();
                    // Integer division of the micros amount drops the fraction, so 4,990,000
                    // micros becomes "4".
                    priceValue = String.valueOf(itemInfo.getPriceAmountMicros() / 1000000);
                }
            } else {
                // Hides the price text and pay button.
                binding.payPriceText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void onProductDetails(List<ProductDetails> productDetailsList, String productType) {
            BillingListener.super.onProductDetails(productDetailsList, productType);
            if (productDetailsList != null && productDetailsList.size() > 0) {
                if (priceDisplayMode) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            for (ProductDetails productDetails : productDetailsList) {
                                // Reads the pricing phases of the first subscription offer of each
                                // product.
                                List<ProductDetails.PricingPhase> pricingPhases = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                                String productId = productDetails.getProductId();
                                if (productId.equals("dy_1")) {
                                    // The last phase in the list is shown, so for an offer listing
                                    // a free phase and then a monthly charge, the monthly charge
                                    // is displayed.
                                    String price = pricingPhases.get(pricingPhases.size() - 1).getFormattedPrice();
                                    if (!TextUtils.isEmpty(price)) {
                                        AppPreferences.getInstance().putString(AppConfig.PREF_PRICE_DY, price);
                                        binding.payPriceText.setText(String.format(getString(R.string.text_sub_text09),price));
                                    } else {
                                        binding.payPriceText.setVisibility(View.GONE);
                                        binding.payButton.setVisibility(View.GONE);
                                    }
                                } else if (productId.equals("month_3day_1")) {
                                    String price = pricingPhases.get(pricingPhases.size() - 1).getFormattedPrice();
                                    if (!TextUtils.isEmpty(price)) {
                                        AppPreferences.getInstance().putString(AppConfig.PREF_PRICE_MONTH, price);
                                        binding.payPriceText.setText(String.format(getString(R.string.plus_text16),price));
                                    } else {
                                        binding.payPriceText.setVisibility(View.GONE);
                                        binding.payButton.setVisibility(View.GONE);
                                    }
                                } else if (productId.equals("year_3day_1")) {
                                    String price = pricingPhases.get(pricingPhases.size() - 1).getFormattedPrice();
                                    if (!TextUtils.isEmpty(price)) {
                                        AppPreferences.getInstance().putString(AppConfig.PREF_PRICE_YEAR, price);
                                        binding.payPriceText.setText(String.format(getString(R.string.plus_text13),price));
                                    } else {
                                        binding.payPriceText.setVisibility(View.GONE);
                                        binding.payButton.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    });
                } else {
                    // Currency and amount come from the last pricing phase of the first offer, the
                    // same phase the label shows; amount micros are divided as in onSkuDetails.
                    List<ProductDetails.PricingPhase> pricingPhases =productDetailsList.get(0).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                    billingManager.launchPurchase(this,PaySubActivity02.this, productDetailsList.get(0));
                    currencyCode = pricingPhases.get(pricingPhases.size() - 1).getPriceCurrencyCode();
                    priceValue = String.valueOf(pricingPhases.get(pricingPhases.size() - 1).getPriceAmountMicros() / 1000000);
                }
            } else {
                binding.payPriceText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
            }
        }

        /**
         * A failed query hides the price and pay button, the same as an empty result.
         */
        @Override
        public void onQueryFailed() {
            binding.payPriceText.setVisibility(View.GONE);
            binding.payButton.setVisibility(View.GONE);
        }

        /**
         * The response code is read before calling the default listener method.
         */
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            int responseCode = billingResult.getResponseCode();
            BillingListener.super.onPurchasesUpdated(billingResult, purchases);
            // A null or empty purchase list returns early, so no loading indicator is shown and
            // nothing is acknowledged.
            if (purchases == null || purchases.size() == 0) return;
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                // The success event is logged only for an OK response, but acknowledgement below
                // runs for any response code that comes with purchases.
                AnalyticsLogger.logEvent(PaySubActivity02.this, "success_3day_subscription");
            }
            // The loading indicator stays up while acknowledgements run. In this class it is
            // hidden only in onPurchaseError.
            showLoading();
            // Each purchase is acknowledged with this callback as the listener, so acknowledgement
            // results return here too.
            for (Purchase pur : purchases) {
                billingManager.acknowledgePurchase(this,pur);
            }
        }

        /**
         * On a purchase error the billing manager is released, the loader hidden, and the screen
         * closed without going through navigateNext.
         */
        @Override
        public void onPurchaseError(String error) {
            BillingListener.super.onPurchaseError(error);
            billingManager.release();
            hideLoading();
            finish();
        }

    }

    /**
     * 屏蔽返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Used with isBaseOnWidth returning false, so the screen's height is scaled to 850 dp.
     */
    @Override
    public float getSizeInDp() {
        return 850;
    }

    /**
     * False tells the screen-size adapter to scale by height rather than width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
