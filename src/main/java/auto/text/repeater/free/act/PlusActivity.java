/*
 * Shows a subscription purchase screen. On start it queries three subscription products through
 * BillingManager and caches each product's formatted price, amount and currency in AppPreferences.
 * It then redraws two price cards from that cache according to AppConfig.priceType. Tapping a card
 * sets isFirst to false and queries a single product, so the same PurchaseListener callbacks that
 * filled the cache now launch the purchase flow instead. A cancelled purchase may open
 * SubActDialog, which offers the one-time "vip_1" product. A successful purchase is acknowledged,
 * and the acknowledgement refreshes purchases and closes the screen.
 */
package auto.text.repeater.free.act;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import auto.text.repeater.free.Mydialog.ReSetSubDialog;
import auto.text.repeater.free.Mydialog.SubActDialog;
import auto.text.repeater.free.Mydialog.SubNofDialog;
import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActivityPlusBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AnalyticsLogger;
import unnamed.AppConfig;
import unnamed.AppInitializer;
import unnamed.AppPreferences;
import unnamed.BillingListener;
import unnamed.BillingManager;
import unnamed.PriceMath;
import unnamed.StatusBarHelper;

public class PlusActivity extends MyBaseActivity<ActivityPlusBinding> implements View.OnClickListener {
    /**
     * One listener instance receives the answers to both display queries and purchase queries, so
     * the isFirst field, not the listener, decides what each answer does.
     */
    public PurchaseListener billingListener = new PurchaseListener();
    public BillingManager billingManager = new BillingManager();
    /**
     * Filled from the "isFirst" extra. When true, a cancelled purchase never opens the follow-up
     * SubActDialog.
     */
    public boolean isFirstOpen = false;
    /**
     * Starts at 0, and either price card sets it to 1 before purchasing. It is passed to
     * SubActDialog, and a cancel only opens that dialog when it is 1 or 3. Nothing in this class
     * assigns 2 or 3.
     */
    public int index = 0;
    /**
     * Set when a purchase is launched. priceAmount holds whole currency units by integer division
     * of micros, so 4990000 micros becomes "4".
     */
    public String currencyCode, priceAmount;
    // true while prices are only loaded for display, false once the user starts a purchase
    public boolean isFirst = true;

    /**
     * VIP users leave at once. Everyone else first sees a cached interstitial when one exists for
     * AdPlacement.INSERT_AD, and the screen finishes only once the ad reports its result. With no
     * cached ad, the screen finishes immediately.
     */
    @Override
    public void onBackPressedSupport() {
        if (AppConfig.isVip) {
            super.onBackPressedSupport();

        } else {
            AdItem ad = AdManager.getInstance(PlusActivity.this).findCachedInterstitial(AdPlacement.INSERT_AD);
            if (ad != null) {
                AdManager.getInstance(PlusActivity.this).showInterstitial(PlusActivity.this, ad, new AdManager.InterstitialCallback() {
                    @Override
                    public void onResult(InterstitialAd interstitialAd) {
                        PlusActivity.this.finish();
                    }
                });
            } else {
                finish();
            }
        }
    }

    /**
     * Sets up the toolbar and reads the extras. It starts the display query for all three
     * subscription ids while isFirst is still true, so the answer only refreshes the cache. It
     * then paints the cards from values an earlier query stored, and updatePriceViews runs again
     * when the new answer arrives.
     */
    @Override
    public void initViews() {
        // The empty title keeps the toolbar from showing the activity label once it becomes the
        // action bar.
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);

        // Without extras, isFirstOpen keeps its default of false, so the cancel dialog stays
        // enabled.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            boolean isBackAd = bundle.getBoolean("isBackAd", true);
            boolean isFromBack = bundle.getBoolean("isFromBack", false);
            isFirstOpen = bundle.getBoolean("isFirst", false);
        }

        // The toolbar is passed along with the transparent status bar so it can be offset below
        // the status bar; light mode keeps the status bar icons readable on the light background.
        StatusBarHelper.setTransparentStatusBar(this, 0, binding.toolbar);
        StatusBarHelper.setLightStatusBarMode(this);
        //开始查询价格
        billingManager.queryProducts(billingListener, BillingClient.SkuType.SUBS, "dy_2", "month_3day_2", "year_3day_2");
        // Paint.setFlags replaces every paint flag, which clears anti-aliasing, so each underlined
        // link text turns anti-aliasing back on right after.
        binding.tvReset.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvReset.getPaint().setAntiAlias(true);
        binding.tvSubNof.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvSubNof.getPaint().setAntiAlias(true);
        binding.tvGoogleSub.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvGoogleSub.getPaint().setAntiAlias(true);
        binding.tvTerms.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvTerms.getPaint().setAntiAlias(true);

        // Runs before the query answer arrives, so the cards first show whatever an earlier visit
        // cached.
        updatePriceViews();

        // All clickable views share this activity as listener, and onClick tells them apart by id.
        binding.tvReset.setOnClickListener(this);
        binding.ll01.setOnClickListener(this);
        binding.ll02.setOnClickListener(this);
        binding.tvSubNof.setOnClickListener(this);
        binding.tvGoogleSub.setOnClickListener(this);
        binding.tvTerms.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // The reset, notice, store-subscription and terms ids are handled by this if-chain and
        // each returns. Only the two price cards fall through to the switch below.
        int id = view.getId();
        if (id == R.id.tv_sub_nof) {
            SubNofDialog.newInstance().showDialog(getSupportFragmentManager());
            return;
        } else if (id == R.id.tv_terms) {
            // Opens the terms document through a browser chooser. Nothing happens when no browser
            // can handle it.
            openInBrowser("https://docs.google.com/document/d/1QkEnsoSevj9D-Hez837Kc3sXQPJmcdcze9xwWU5MnM0/edit?usp=sharing");
            return;
        } else if (id == R.id.tv_google_sub) {
            // Tries the store's subscription-management page for this package first. If starting
            // that intent throws, it falls back to the app's store listing.
            try {
                Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions?&package=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            return;
        } else if (id == R.id.tv_reset) {
            // On confirm, the dialog is dismissed and a loading view stays up until AppInitializer
            // reports back. The toast then shows plus_text42 when the refresh returned true and
            // plus_text41 otherwise.
            ReSetSubDialog dialog = ReSetSubDialog.newInstance();
            dialog.setResetListener(new ReSetSubDialog.ResetListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    showLoading();

                    AppInitializer.getInstance().refreshPurchases(new AppInitializer.RefreshCallback() {
                        @Override
                        public void onResult(boolean result) {
                            hideLoading();
                            if (result) {
                                ToastUtils.make().setLeftIcon(R.mipmap.text_icon).show(getString(R.string.plus_text42));
                            } else {
                                ToastUtils.make().setLeftIcon(R.mipmap.text_icon).show(getString(R.string.plus_text41));
                            }
                        }
                    });
                }
            });
            dialog.showDialog(getSupportFragmentManager());
            return;
        }
        // The product bought by each card depends on priceType, matching the cards drawn by
        // updatePriceViews. For type 0, card 1 buys "dy_2" and card 2 buys "month_3day_2". For
        // type 1 the cards buy "dy_2" and "year_3day_2", and for type 2 "month_3day_2" and
        // "year_3day_2".
        switch (view.getId()) {
            case R.id.ll_01:
                // isFirst must be cleared before the query, or the answer would only refresh the
                // cache and no purchase would start. An unknown priceType keeps the default id
                // assigned on the next line.
                isFirst = false;
                index = 1;
                String valt01 = "dy_2";
                if (AppConfig.priceType == 0) {
                    valt01 = "dy_2";
                } else if (AppConfig.priceType == 1) {
                    valt01 = "dy_2";
                } else if (AppConfig.priceType == 2) {
                    valt01 = "month_3day_2";
                }
                // Only one id is queried, because the listener buys the first entry of the
                // returned list.
                billingManager.queryProducts(billingListener, BillingClient.SkuType.SUBS, valt01);
                break;
            case R.id.ll_02:
                isFirst = false;
                index = 1;
                String val02 = "month_3day_2";
                if (AppConfig.priceType == 0) {
                    val02 = "month_3day_2";
                } else if (AppConfig.priceType == 1) {
                    val02 = "year_3day_2";
                } else if (AppConfig.priceType == 2) {
                    val02 = "year_3day_2";
                }
                billingManager.queryProducts(billingListener, BillingClient.SkuType.SUBS, val02);
                break;
        }


    }

    /**
     * Starts a chooser only when some activity can resolve the view intent. Any exception is
     * printed and the click is otherwise ignored.
     */
    public final void openInBrowser(String url) {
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
     * Every callback first runs the BillingListener default via super, then applies this screen's
     * behaviour.
     */
    public class PurchaseListener implements BillingListener {
        @Override
        public void onQueryFailed() {
            // activity_plus has no loading view to hide.
        }

        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            // A cancel, an OK and a failure all pass through the same checks in order. A cancel
            // does not return, so a cancel with a null or empty purchase list also shows the
            // payment-failed toast.
            final int responseCode = billingResult.getResponseCode();

            //用户取消
            if (responseCode == BillingResponseCode.USER_CANCELED) {
                // After a cancel from a card purchase (index 1), the dialog offers the one-time
                // product instead, unless the screen was opened with isFirstOpen set.
                if (index == 1 || index == 3) {
                    if (!isFirstOpen) {
                        showSubDialog(false);
                    }
                }
            }
            // The success event is logged for any OK result with a non-null list, before the
            // empty-list check below.
            if (responseCode == BillingResponseCode.OK && purchases != null) {
                //订阅成功
                AnalyticsLogger.logEvent(PlusActivity.this, "sub_pay_week_success");


            }

            BillingListener.super.onPurchasesUpdated(billingResult, purchases);

            // An empty list is treated as a failed payment, even when the response code is OK.
            if (purchases == null || purchases.size() == 0) {
                ToastUtils.showShort(getString(R.string.payment_failed));
                return;
            } else {
                if (responseCode == BillingResponseCode.OK) {
                    // The loading view stays up until onAcknowledged hides it. Each purchase in
                    // the list is acknowledged separately.
                    showLoading();
                    for (Purchase purchase : purchases) {
                        billingManager.acknowledgePurchase(this, purchase);


                    }
                } else {
                    ToastUtils.showShort(getString(R.string.payment_failed));
                }
            }

        }

        @Override
        public void onAcknowledged(String error) {
            BillingListener.super.onAcknowledged(error);
            billingManager.refreshPurchases();
            hideLoading();
            finish();
        }

        @Override
        public void onSkuDetails(List<SkuDetails> skuDetailsList, String productType) {
            BillingListener.super.onSkuDetails(skuDetailsList, productType);
            if (skuDetailsList == null || skuDetailsList.size() <= 0) {
                return;
            }
            if (productType.equals(BillingClient.SkuType.SUBS)) {
                if (!isFirst) {
                    // Taking the first entry relies on the purchase query asking for exactly one
                    // id.
                    SkuDetails skuDetails = skuDetailsList.get(0);
                    billingManager.launchPurchase(this, PlusActivity.this, skuDetails);
                    currencyCode = skuDetails.getPriceCurrencyCode();
                    // Integer division truncates the micros, so 2990000 becomes "2".
                    priceAmount = String.valueOf(skuDetails.getPriceAmountMicros() / 1000000);
                } else {
                    Gson gson = new Gson();
                    String json = gson.toJson(skuDetailsList);
                    // The cache writes and the view redraw are posted to the UI thread because
                    // updatePriceViews changes views directly.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (SkuDetails skuDetails : skuDetailsList) {

                                // Only the three known subscription ids are cached, and any other
                                // id in the list is skipped. Each stores the formatted price text
                                // as its title, a scaled decimal price and the currency code under
                                // its own AppConfig keys.
                                String sku = skuDetails.getSku();
                                if (sku.equals("dy_2")) {
                                    String title = skuDetails.getPrice();
                                    double price = PriceMath.scaledPrice(skuDetails.getPriceAmountMicros(), 1000000, 2);
                                    String currency = skuDetails.getPriceCurrencyCode();
                                    AppPreferences.getInstance().putString(AppConfig.dyTitle, title);
                                    AppPreferences.getInstance().putDouble(AppConfig.dyPrice, price);
                                    AppPreferences.getInstance().putString(AppConfig.dyCurrency, currency);
                                }

                                if (sku.equals("year_3day_2")) {
                                    String title = skuDetails.getPrice();
                                    double price = PriceMath.scaledPrice(skuDetails.getPriceAmountMicros(), 1000000, 2);
                                    String currency = skuDetails.getPriceCurrencyCode();
                                    AppPreferences.getInstance().putString(AppConfig.yearTitle, title);
                                    AppPreferences.getInstance().putDouble(AppConfig.yearPrice, price);
                                    AppPreferences.getInstance().putString(AppConfig.yearCurrency, currency);
                                }

                                if (sku.equals("month_3day_2")) {
                                    String title = skuDetails.getPrice();
                                    double price = PriceMath.scaledPrice(skuDetails.getPriceAmountMicros(), 1000000, 2);
                                    String currency = skuDetails.getPriceCurrencyCode();
                                    AppPreferences.getInstance().putString(AppConfig.monthTitle, title);
                                    AppPreferences.getInstance().putDouble(AppConfig.monthPrice, price);
                                    AppPreferences.getInstance().putString(AppConfig.monthCurrency, currency);
                                }

                            }
                            updatePriceViews();
                        }
                    });
                }
            } else {

                // Non-subscription answers come from the "vip_1" query. In display mode they only
                // cache its price; otherwise the first entry is bought. Exceptions are printed
                // rather than thrown to the billing caller.
                try {
                    if (isFirst) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (SkuDetails skuDetails : skuDetailsList) {
                                    if (skuDetails.getSku().equals("vip_1")) {
                                        String title = skuDetails.getPrice();
                                        String currency = skuDetails.getPriceCurrencyCode();
                                        long originalPriceAmountMicros = skuDetails.getPriceAmountMicros();
                                        AppPreferences.getInstance().putString(AppConfig.vipTitle, title);
                                        AppPreferences.getInstance().putString(AppConfig.vipCurrency, currency);
                                        // The vip price is kept as raw micros in a long, unlike
                                        // subscription prices, which are stored as scaled doubles.
                                        AppPreferences.getInstance().putLong(AppConfig.vipPrice, originalPriceAmountMicros);
                                    }
                                }
                            }
                        });
                    } else {

                        SkuDetails skuDetails = skuDetailsList.get(0);
                        billingManager.launchPurchase(this, PlusActivity.this, skuDetails);
                        currencyCode = skuDetails.getPriceCurrencyCode();
                        priceAmount = String.valueOf(skuDetails.getPriceAmountMicros() / 1000000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }

        @Override
        public void onProductDetails(List<ProductDetails> productDetailsList, String productType) {
            BillingListener.super.onProductDetails(productDetailsList, productType);

            if (productDetailsList == null || productDetailsList.size() <= 0) {
                return;
            }
            if (productType.equals(BillingClient.SkuType.SUBS)) {
                if (!isFirst) {
                    ProductDetails productDetails = productDetailsList.get(0);
                    // Only the first offer is read. Its pricing phases run in time order, so the
                    // last phase is the recurring price. For a free trial followed by a paid
                    // period, size()-1 picks the paid phase rather than the trial.
                    List<ProductDetails.PricingPhase> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                    billingManager.launchPurchase(this, PlusActivity.this, productDetailsList.get(0));
                    currencyCode = subscriptionOfferDetails.get(subscriptionOfferDetails.size() - 1).getPriceCurrencyCode();
                    priceAmount = String.valueOf(subscriptionOfferDetails.get(subscriptionOfferDetails.size() - 1).getPriceAmountMicros() / 1000000);
                } else {
                    Gson gson = new Gson();
                    String json = gson.toJson(productDetailsList);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (ProductDetails productDetails : productDetailsList) {
                                // The same last-phase rule gives the cached card price, so a trial
                                // phase never shows up as the card price.
                                List<ProductDetails.PricingPhase> pricingPhases = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                                if (productDetails.getProductId().equals("dy_2")) {
                                    String title = pricingPhases.get(pricingPhases.size() - 1).getFormattedPrice();
                                    double price = PriceMath.scaledPrice(pricingPhases.get(pricingPhases.size() - 1).getPriceAmountMicros(), 1000000, 2);
                                    String currency = pricingPhases.get(pricingPhases.size() - 1).getPriceCurrencyCode();
                                    AppPreferences.getInstance().putString(AppConfig.dyTitle, title);
                                    AppPreferences.getInstance().putDouble(AppConfig.dyPrice, price);
                                    AppPreferences.getInstance().putString(AppConfig.dyCurrency, currency);
                                }

                                if (productDetails.getProductId().equals("year_3day_2")) {
                                    String title = pricingPhases.get(pricingPhases.size() - 1).getFormattedPrice();
                                    double price = PriceMath.scaledPrice(pricingPhases.get(pricingPhases.size() - 1).getPriceAmountMicros(), 1000000, 2);
                                    String currency = pricingPhases.get(pricingPhases.size() - 1).getPriceCurrencyCode();
                                    AppPreferences.getInstance().putString(AppConfig.yearTitle, title);
                                    AppPreferences.getInstance().putDouble(AppConfig.yearPrice, price);
                                    AppPreferences.getInstance().putString(AppConfig.yearCurrency, currency);
                                }

                                if (productDetails.getProductId().equals("month_3day_2")) {
                                    String title = pricingPhases.get(pricingPhases.size() - 1).getFormattedPrice();
                                    double price = PriceMath.scaledPrice(pricingPhases.get(pricingPhases.size() - 1).getPriceAmountMicros(), 1000000, 2);
                                    String currency = pricingPhases.get(pricingPhases.size() - 1).getPriceCurrencyCode();
                                    AppPreferences.getInstance().putString(AppConfig.monthTitle, title);
                                    AppPreferences.getInstance().putDouble(AppConfig.monthPrice, price);
                                    AppPreferences.getInstance().putString(AppConfig.monthCurrency, currency);
                                }


                            }
                            updatePriceViews();
                        }
                    });
                }
            } else {

                try {
                    // In display mode "vip_1" is only cached and the method returns. Past this
                    // block the first entry is bought.
                    if (isFirst) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (ProductDetails productDetails : productDetailsList) {
                                    if (productDetails.getProductId().equals("vip_1")) {
                                        // One-time products carry their price in the one-time
                                        // purchase offer rather than in subscription phases.
                                        String title = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                                        String currency = productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                                        long originalPriceAmountMicros = productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                                        AppPreferences.getInstance().putString(AppConfig.vipTitle, title);
                                        AppPreferences.getInstance().putString(AppConfig.vipCurrency, currency);
                                        AppPreferences.getInstance().putLong(AppConfig.vipPrice, originalPriceAmountMicros);
                                    }
                                }
                            }
                        });
                        return;

                    }
                    ProductDetails productDetails = productDetailsList.get(0);
                    billingManager.launchPurchase(this, PlusActivity.this, productDetails);
                    // The purchase flow is already launched at this point, so a failure reading
                    // the price fields is only printed.
                    try {
                        currencyCode = productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();

                        priceAmount = String.valueOf(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1000000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Redraws both cards from AppPreferences alone, so it works the same before and after a query
     * answer. Type 0 shows dy/month, type 1 dy/year and type 2 month/year. Any other priceType
     * leaves the views unchanged, and exceptions are printed.
     */
    public final void updatePriceViews() {
        try {
            if (AppConfig.priceType == 0) {
                String oneYearTitle = AppPreferences.getInstance().getString(AppConfig.dyTitle, "");
                String monthTitle = AppPreferences.getInstance().getString(AppConfig.monthTitle, "");
                double oneYearPrice = AppPreferences.getInstance().getDouble(AppConfig.dyPrice);
                double monthPrice = AppPreferences.getInstance().getDouble(AppConfig.monthPrice);
                String oneYearCurrency = AppPreferences.getInstance().getString(AppConfig.dyCurrency, "");
                String monthCurrency = AppPreferences.getInstance().getString(AppConfig.monthCurrency, "");


                binding.tvPrice01.setText(oneYearTitle);
                binding.tvType01.setText(getString(R.string.plus_text17));
                // Each tip line puts the currency code before a formatted string resource inside
                // full-width parentheses. The divisor pairs with the layout: 4 for type 0, 52 for
                // type 1 and 12 for type 2.
                String oneYearWeekPrice = String.valueOf(PriceMath.divide(oneYearPrice, 4));
                binding.tvPriceTip01.setText("（" + oneYearCurrency + String.format(getString(R.string.plus_text12), oneYearWeekPrice) + "）");
                binding.tvPriceType01.setText(String.format(getString(R.string.plus_text19), oneYearTitle));
                binding.tvPrice02.setText(monthTitle);
                binding.tvType02.setText(getString(R.string.plus_text14));
                // Card 2 goes through PriceMath.scaledPrice with the same divisor and 1 as the
                // last argument, while card 1 uses PriceMath.divide.
                String monthWeekPrice = String.valueOf(PriceMath.scaledPrice(monthPrice, 4, 1));
                binding.tvPriceTip02.setText("（" + monthCurrency + String.format(getString(R.string.plus_text18), monthWeekPrice) + "）");
                binding.tvPriceType02.setText(String.format(getString(R.string.plus_text16), monthTitle));


            } else if (AppConfig.priceType == 1) {
                String oneYearTitle = AppPreferences.getInstance().getString(AppConfig.dyTitle, "");
                String yearTitle = AppPreferences.getInstance().getString(AppConfig.yearTitle, "");
                double oneYearPrice = AppPreferences.getInstance().getDouble(AppConfig.dyPrice);
                double yearPrice = AppPreferences.getInstance().getDouble(AppConfig.yearPrice);
                String oneYearCurrency = AppPreferences.getInstance().getString(AppConfig.dyCurrency, "");
                String yearCurrency = AppPreferences.getInstance().getString(AppConfig.yearCurrency, "");

                binding.tvPrice01.setText(oneYearTitle);
                binding.tvType01.setText(getString(R.string.plus_text17));
                String oneYearWeekPrice = String.valueOf(PriceMath.divide(oneYearPrice, 52));
                binding.tvPriceTip01.setText("（" + oneYearCurrency + String.format(getString(R.string.plus_text15), oneYearWeekPrice) + "）");
                binding.tvPriceType01.setText(String.format(getString(R.string.plus_text19), oneYearTitle));
                binding.tvPrice02.setText(yearTitle);
                binding.tvType02.setText(getString(R.string.plus_text11));
                String yearWeekPrice = String.valueOf(PriceMath.scaledPrice(yearPrice, 52, 1));
                binding.tvPriceTip02.setText("（" + yearCurrency + String.format(getString(R.string.plus_text18), yearWeekPrice) + "）");
                binding.tvPriceType02.setText(String.format(getString(R.string.plus_text13), yearTitle));

            } else if (AppConfig.priceType == 2) {
                String monthTitle = AppPreferences.getInstance().getString(AppConfig.monthTitle, "");
                String yearTitle = AppPreferences.getInstance().getString(AppConfig.yearTitle, "");
                double monthPrice = AppPreferences.getInstance().getDouble(AppConfig.monthPrice);
                double yearPrice = AppPreferences.getInstance().getDouble(AppConfig.yearPrice);
                String oneYearCurrency = AppPreferences.getInstance().getString(AppConfig.dyCurrency, "");
                String yearCurrency = AppPreferences.getInstance().getString(AppConfig.yearCurrency, "");

                binding.tvPrice01.setText(monthTitle);
                binding.tvType01.setText(getString(R.string.plus_text14));
                String oneMonthWeekPrice = String.valueOf(PriceMath.divide(monthPrice, 12));
                binding.tvPriceTip01.setText("（" + oneYearCurrency + String.format(getString(R.string.plus_text15), oneMonthWeekPrice) + "）");
                binding.tvPriceType01.setText(String.format(getString(R.string.plus_text16), monthTitle));
                binding.tvPrice02.setText(yearTitle);
                binding.tvType02.setText(getString(R.string.plus_text11));
                String yearWeekPrice = String.valueOf(PriceMath.scaledPrice(yearPrice, 12, 1));
                binding.tvPriceTip02.setText("（" + yearCurrency + String.format(getString(R.string.plus_text12), yearWeekPrice) + "）");
                binding.tvPriceType02.setText(String.format(getString(R.string.plus_text13), yearTitle));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the follow-up offer dialog, passing the current index. Choosing the negative action
     * clears isFirst, so the "vip_1" answer launches a purchase rather than only caching a price.
     * Indexes 0 to 3 all query the same id, other values query nothing, and the positive action
     * does nothing.
     */
    public final void showSubDialog(boolean isback) {

        SubActDialog dialog = SubActDialog.newInstance(this.index);
        dialog.setActionListener(new SubActDialog.ActionListener() {
            @Override
            public void onNegative() {
                // Must be cleared before querying. Otherwise onSkuDetails or onProductDetails
                // would take the display branch.
                isFirst = false;
                if (index == 0) {
                    billingManager.queryProducts(billingListener, BillingClient.SkuType.INAPP, "vip_1");
                } else if (index == 1) {
                    billingManager.queryProducts(billingListener, BillingClient.SkuType.INAPP, "vip_1");
                } else if (index == 2) {
                    billingManager.queryProducts(billingListener, BillingClient.SkuType.INAPP, "vip_1");
                } else if (index == 3) {
                    billingManager.queryProducts(billingListener, BillingClient.SkuType.INAPP, "vip_1");
                }
            }

            @Override
            public void onPositive() {

            }

        });
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the back key is swallowed on this screen
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }
        // Every key other than back gets the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
