package auto.text.repeater.free.act;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import auto.text.repeater.free.Mydialog.ReSetSubDialog;
import auto.text.repeater.free.Mydialog.SubActDialog;
import auto.text.repeater.free.Mydialog.SunNofDialog;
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

import org.greenrobot.eventbus.EventBus;

import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AppConfig;
import unnamed.AppInitHelper;
import unnamed.AppInitializer;
import unnamed.AppPreferences;
import unnamed.BillingListener;
import unnamed.BillingManager;
import unnamed.ConfigChangeEvent;
import unnamed.EventTracker;
import unnamed.PriceMath;

public class PlusActivity extends MyBaseActivity<ActivityPlusBinding> implements View.OnClickListener {
    public PurchaseListener billingListener = new PurchaseListener();
    public BillingManager billingManager = new BillingManager();
    public boolean isFirstOpen = false;
    public int index = 0;
    public String priceText, priceAmount;
    // true while prices are only loaded for display, false once the user starts a purchase
    public boolean isFirst = true;

    @Override
    public void finishReGoogleAd() {
        if (AppConfig.vipUnlocked) {
            super.finishReGoogleAd();

        } else {
            AdItem ad = AdManager.getInstance(PlusActivity.this).findCachedInterstitial(AdPlacement.INSERT_AD);
            if (ad != null) {
                AdManager.getInstance(PlusActivity.this).showInterstitial(PlusActivity.this, ad, new AdManager.InterstitialListener() {
                    @Override
                    public void onComplete(InterstitialAd interstitialAd) {
                        PlusActivity.this.finish();
                    }
                });
            } else {
                finish();
            }
        }
    }

    @Override
    public void initViews() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            boolean isBackAd = bundle.getBoolean("isBackAd", true);
            boolean isFromBack = bundle.getBoolean("isFromBack", false);
            isFirstOpen = bundle.getBoolean("isFirst", false);
        }

        AppInitHelper.setupToolbar(this, 0, binding.toolbar);
        AppInitHelper.configureWindow(this);
        //开始查询价格
        billingManager.queryProducts(billingListener, BillingClient.SkuType.SUBS, "dy_2", "month_3day_2", "year_3day_2");
        binding.tvReset.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvReset.getPaint().setAntiAlias(true);
        binding.tvSubNof.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvSubNof.getPaint().setAntiAlias(true);
        binding.tvGoogleSub.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvGoogleSub.getPaint().setAntiAlias(true);
        binding.tvTerms.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvTerms.getPaint().setAntiAlias(true);

        updatePriceViews();

        binding.tvReset.setOnClickListener(this);
        binding.ll01.setOnClickListener(this);
        binding.ll02.setOnClickListener(this);
        binding.tvSubNof.setOnClickListener(this);
        binding.tvGoogleSub.setOnClickListener(this);
        binding.tvTerms.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_sub_nof) {
            SunNofDialog.newInstance().showDialog(getSupportFragmentManager());
            return;
        } else if (id == R.id.tv_terms) {
            openInBrowser("https://docs.google.com/document/d/1QkEnsoSevj9D-Hez837Kc3sXQPJmcdcze9xwWU5MnM0/edit?usp=sharing");
            return;
        } else if (id == R.id.tv_google_sub) {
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
            ReSetSubDialog dialog = ReSetSubDialog.newInstance();
            dialog.setResetListener(new ReSetSubDialog.ResetListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    showLoading();

                    AppInitializer.getInstance().resetData(new AppInitializer.ResetCallback() {
                        @Override
                        public void onResult(boolean result) {
                            hideLoading();
                            if (result) {
                                AppConfig.vipUnlocked = true;
                                EventBus.getDefault().post(new ConfigChangeEvent<>(ConfigChangeEvent.ChangeType.ALL_TEXT));
                                ToastUtils.o().q(R.mipmap.text_icon).t(getString(R.string.plus_text42));
                            } else {
                                ToastUtils.o().q(R.mipmap.text_icon).t(getString(R.string.plus_text41));
                            }
                        }
                    });
                }
            });
            dialog.showDialog(getSupportFragmentManager());
            return;
        }
        switch (view.getId()) {
            case R.id.ll_01:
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

    public final void openInBrowser(String str) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(str));
            if (intent.resolveActivity(getPackageManager()) != null) {
                intent.resolveActivity(getPackageManager());
                startActivity(Intent.createChooser(intent, getString(R.string.text_group_select_browser)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public class PurchaseListener implements BillingListener {
        @Override
        public void onQueryFailed() {
            if (isFirst) {
                binding.loadingView.setVisibility(View.GONE);
            } else {
                binding.loadingView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            final int responseCode = billingResult.getResponseCode();

            //用户取消
            if (responseCode == BillingResponseCode.USER_CANCELED) {
                if (index == 1 || index == 3) {
                    if (!isFirstOpen) {
                        showSubDialog(false);
                    }
                }
            }
            if (responseCode == BillingResponseCode.OK && purchases != null) {
                //订阅成功
                EventTracker.track(PlusActivity.this, "sub_pay_week_success");


            }

            BillingListener.super.onPurchasesUpdated(billingResult, purchases);

            if (purchases == null || purchases.size() == 0) {
                ToastUtils.w(getString(R.string.payment_failed));
                return;
            } else {
                if (responseCode == BillingResponseCode.OK) {
                    showLoading();
                    for (Purchase purchase : purchases) {
                        purchase.a();
                        billingManager.acknowledgePurchase(this, purchase);


                    }
                } else {
                    ToastUtils.w(getString(R.string.payment_failed));
                }
            }

        }

        @Override
        public void onAcknowledged(String error) {
            BillingListener.super.onAcknowledged(error);
            billingManager.refreshPurchases();
            AppConfig.vipUnlocked = true;
            EventBus.getDefault().post(new ConfigChangeEvent<>(ConfigChangeEvent.ChangeType.ALL_TEXT));
            hideLoading();
            finish();
        }

        @Override
        public void onSkuDetailsLoaded(List<SkuDetails> skuDetailsList, String from) {
            BillingListener.super.onSkuDetailsLoaded(skuDetailsList, from);
            if (skuDetailsList == null || skuDetailsList.size() <= 0) {
                if (isFirst) {
                    binding.loadingView.setVisibility(View.GONE);
                } else {
                    binding.loadingView.setVisibility(View.GONE);
                }
                return;
            }
            if (from.equals("subs")) {
                if (!isFirst) {
                    SkuDetails skuDetails = skuDetailsList.get(0);
                    billingManager.launchSkuFlow(this, PlusActivity.this, skuDetails);
                    priceText = skuDetails.getPriceCurrencyCode();
                    priceAmount = String.valueOf(skuDetails.getPriceAmountMicros() / 1000000);
                } else {
                    Gson gson = new Gson();
                    String json = gson.toJson(skuDetailsList);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (SkuDetails skuDetails : skuDetailsList) {

                                String sku = skuDetails.getSku();
                                if (sku.equals("dy_2")) {
                                    String title = skuDetails.getPrice();
                                    double price = PriceMath.scaledPrice(skuDetails.getPriceAmountMicros(), 1000000, 2);
                                    String currency = skuDetails.getPriceCurrencyCode();
                                    AppPreferences.instance().putString(AppConfig.dyTitle, title);
                                    AppPreferences.instance().putDouble(AppConfig.dyPrice, price);
                                    AppPreferences.instance().putString(AppConfig.dyCurrency, currency);
                                }

                                if (sku.equals("year_3day_2")) {
                                    String title = skuDetails.getPrice();
                                    double price = PriceMath.scaledPrice(skuDetails.getPriceAmountMicros(), 1000000, 2);
                                    String currency = skuDetails.getPriceCurrencyCode();
                                    AppPreferences.instance().putString(AppConfig.yearTitle, title);
                                    AppPreferences.instance().putDouble(AppConfig.yearPrice, price);
                                    AppPreferences.instance().putString(AppConfig.yearCurrency, currency);
                                }

                                if (sku.equals("month_3day_2")) {
                                    String title = skuDetails.getPrice();
                                    double price = PriceMath.scaledPrice(skuDetails.getPriceAmountMicros(), 1000000, 2);
                                    String currency = skuDetails.getPriceCurrencyCode();
                                    AppPreferences.instance().putString(AppConfig.monthTitle, title);
                                    AppPreferences.instance().putDouble(AppConfig.monthPrice, price);
                                    AppPreferences.instance().putString(AppConfig.monthCurrency, currency);
                                }

                            }
                            updatePriceViews();
                        }
                    });
                }
            } else {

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
                                        AppPreferences.instance().putString(AppConfig.vipTitle, title);
                                        AppPreferences.instance().putString(AppConfig.vipCurrency, currency);
                                        AppPreferences.instance().putLong(AppConfig.vipPrice, originalPriceAmountMicros);
                                    }
                                }
                            }
                        });
                    } else {

                        SkuDetails skuDetails = skuDetailsList.get(0);
                        billingManager.launchSkuFlow(this, PlusActivity.this, skuDetails);
                        priceText = skuDetails.getPriceCurrencyCode();
                        priceAmount = String.valueOf(skuDetails.getPriceAmountMicros() / 1000000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }

        @Override
        public void onProductDetailsLoaded(List<ProductDetails> productDetailsList, String from) {
            BillingListener.super.onProductDetailsLoaded(productDetailsList, from);

            if (productDetailsList == null || productDetailsList.size() <= 0) {
                if (isFirst) {
                    binding.loadingView.setVisibility(View.GONE);
                } else {
                    binding.loadingView.setVisibility(View.GONE);
                }
                return;
            }
            if (from.equals("subs")) {
                if (!isFirst) {
                    ProductDetails productDetails = productDetailsList.get(0);
                    List<ProductDetails.PricingPhase> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                    billingManager.launchSubscriptionFlow(this, PlusActivity.this, productDetailsList.get(0));
                    priceText = subscriptionOfferDetails.get(subscriptionOfferDetails.size() - 1).getPriceCurrencyCode();
                    priceAmount = String.valueOf(subscriptionOfferDetails.get(subscriptionOfferDetails.size() - 1).getPriceAmountMicros() / 1000000);
                } else {
                    Gson gson = new Gson();
                    String json = gson.toJson(productDetailsList);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (ProductDetails productDetails : productDetailsList) {
                                List<ProductDetails.PricingPhase> pricingPhases = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                                if (productDetails.getProductId().equals("dy_2")) {
                                    String title = pricingPhases.get(pricingPhases.size() - 1).getFormattedPrice();
                                    double price = PriceMath.scaledPrice(pricingPhases.get(pricingPhases.size() - 1).getPriceAmountMicros(), 1000000, 2);
                                    String currency = pricingPhases.get(pricingPhases.size() - 1).getPriceCurrencyCode();
                                    AppPreferences.instance().putString(AppConfig.dyTitle, title);
                                    AppPreferences.instance().putDouble(AppConfig.dyPrice, price);
                                    AppPreferences.instance().putString(AppConfig.dyCurrency, currency);
                                }

                                if (productDetails.getProductId().equals("year_3day_2")) {
                                    String title = pricingPhases.get(pricingPhases.size() - 1).getFormattedPrice();
                                    double price = PriceMath.scaledPrice(pricingPhases.get(pricingPhases.size() - 1).getPriceAmountMicros(), 1000000, 2);
                                    String currency = pricingPhases.get(pricingPhases.size() - 1).getPriceCurrencyCode();
                                    AppPreferences.instance().putString(AppConfig.yearTitle, title);
                                    AppPreferences.instance().putDouble(AppConfig.yearPrice, price);
                                    AppPreferences.instance().putString(AppConfig.yearCurrency, currency);
                                }

                                if (productDetails.getProductId().equals("month_3day_2")) {
                                    String title = pricingPhases.get(pricingPhases.size() - 1).getFormattedPrice();
                                    double price = PriceMath.scaledPrice(pricingPhases.get(pricingPhases.size() - 1).getPriceAmountMicros(), 1000000, 2);
                                    String currency = pricingPhases.get(pricingPhases.size() - 1).getPriceCurrencyCode();
                                    AppPreferences.instance().putString(AppConfig.monthTitle, title);
                                    AppPreferences.instance().putDouble(AppConfig.monthPrice, price);
                                    AppPreferences.instance().putString(AppConfig.monthCurrency, currency);
                                }


                            }
                            updatePriceViews();
                        }
                    });
                }
            } else {

                try {
                    if (isFirst) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (ProductDetails productDetails : productDetailsList) {
                                    if (productDetails.getProductId().equals("vip_1")) {
                                        String title = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                                        String currency = productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                                        long originalPriceAmountMicros = productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                                        AppPreferences.instance().putString(AppConfig.vipTitle, title);
                                        AppPreferences.instance().putString(AppConfig.vipCurrency, currency);
                                        AppPreferences.instance().putLong(AppConfig.vipPrice, originalPriceAmountMicros);
                                    }
                                }
                            }
                        });
                        return;

                    }
                    ProductDetails productDetails = productDetailsList.get(0);
                    billingManager.launchPurchaseFlow(this, PlusActivity.this, productDetails);
                    try {
                        priceText = productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();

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

    public final void updatePriceViews() {
        try {
            if (AppConfig.priceType == 0) {
                String oneYearTitle = AppPreferences.instance().getString(AppConfig.dyTitle, "");
                String monthTitle = AppPreferences.instance().getString(AppConfig.monthTitle, "");
                double oneYearPrice = AppPreferences.instance().getDouble(AppConfig.dyPrice);
                double monthPrice = AppPreferences.instance().getDouble(AppConfig.monthPrice);
                String oneYearCurrency = AppPreferences.instance().getString(AppConfig.dyCurrency, "");
                String monthCurrency = AppPreferences.instance().getString(AppConfig.monthCurrency, "");


                binding.tvFirstPrice.setText(oneYearTitle);
                binding.tvFirstLabel.setText(getString(R.string.plus_text17));
                String oneYearWeekPrice = String.valueOf(PriceMath.divide(oneYearPrice, 4));
                binding.tvFirstUnitPrice.setText("（" + oneYearCurrency + String.format(getString(R.string.plus_text12), oneYearWeekPrice) + "）");
                binding.tvFirstDesc.setText(String.format(getString(R.string.plus_text19), oneYearTitle));
                binding.tvSecondPrice.setText(monthTitle);
                binding.tvSecondLabel.setText(getString(R.string.plus_text14));
                String monthWeekPrice = String.valueOf(PriceMath.scaledPrice(monthPrice, 4, 1));
                binding.tvSecondUnitPrice.setText("（" + monthCurrency + String.format(getString(R.string.plus_text18), monthWeekPrice) + "）");
                binding.tvSecondDesc.setText(String.format(getString(R.string.plus_text16), monthTitle));


            } else if (AppConfig.priceType == 1) {
                String oneYearTitle = AppPreferences.instance().getString(AppConfig.dyTitle, "");
                String yearTitle = AppPreferences.instance().getString(AppConfig.yearTitle, "");
                double oneYearPrice = AppPreferences.instance().getDouble(AppConfig.dyPrice);
                double yearPrice = AppPreferences.instance().getDouble(AppConfig.yearPrice);
                String oneYearCurrency = AppPreferences.instance().getString(AppConfig.dyCurrency, "");
                String yearCurrency = AppPreferences.instance().getString(AppConfig.yearCurrency, "");

                binding.tvFirstPrice.setText(oneYearTitle);
                binding.tvFirstLabel.setText(getString(R.string.plus_text17));
                String oneYearWeekPrice = String.valueOf(PriceMath.divide(oneYearPrice, 52));
                binding.tvFirstUnitPrice.setText("（" + oneYearCurrency + String.format(getString(R.string.plus_text15), oneYearWeekPrice) + "）");
                binding.tvFirstDesc.setText(String.format(getString(R.string.plus_text19), oneYearTitle));
                binding.tvSecondPrice.setText(yearTitle);
                binding.tvSecondLabel.setText(getString(R.string.plus_text11));
                String yearWeekPrice = String.valueOf(PriceMath.scaledPrice(yearPrice, 52, 1));
                binding.tvSecondUnitPrice.setText("（" + yearCurrency + String.format(getString(R.string.plus_text18), yearWeekPrice) + "）");
                binding.tvSecondDesc.setText(String.format(getString(R.string.plus_text13), yearTitle));

            } else if (AppConfig.priceType == 2) {
                String monthTitle = AppPreferences.instance().getString(AppConfig.monthTitle, "");
                String yearTitle = AppPreferences.instance().getString(AppConfig.yearTitle, "");
                double monthPrice = AppPreferences.instance().getDouble(AppConfig.monthPrice);
                double yearPrice = AppPreferences.instance().getDouble(AppConfig.yearPrice);
                String oneYearCurrency = AppPreferences.instance().getString(AppConfig.dyCurrency, "");
                String yearCurrency = AppPreferences.instance().getString(AppConfig.yearCurrency, "");

                binding.tvFirstPrice.setText(monthTitle);
                binding.tvFirstLabel.setText(getString(R.string.plus_text14));
                String oneMonthWeekPrice = String.valueOf(PriceMath.divide(monthPrice, 12));
                binding.tvFirstUnitPrice.setText("（" + oneYearCurrency + String.format(getString(R.string.plus_text15), oneMonthWeekPrice) + "）");
                binding.tvFirstDesc.setText(String.format(getString(R.string.plus_text16), monthTitle));
                binding.tvSecondPrice.setText(yearTitle);
                binding.tvSecondLabel.setText(getString(R.string.plus_text11));
                String yearWeekPrice = String.valueOf(PriceMath.scaledPrice(yearPrice, 12, 1));
                binding.tvSecondUnitPrice.setText("（" + yearCurrency + String.format(getString(R.string.plus_text12), yearWeekPrice) + "）");
                binding.tvSecondDesc.setText(String.format(getString(R.string.plus_text13), yearTitle));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void showSubDialog(boolean isback) {

        SubActDialog dialog = SubActDialog.newInstance(this.index);
        dialog.setActionListener(new SubActDialog.ActionListener() {
            @Override
            public void onNegative() {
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
        return super.onKeyDown(keyCode, event);
    }
}
