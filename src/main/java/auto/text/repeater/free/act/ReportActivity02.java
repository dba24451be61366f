/*
 * Shows a usage summary when the screen is set up. Four stored counts animate from 0 to their
 * values over 1000 ms, the most frequent of ten feature counts becomes the commonText label, and
 * the counts with the VIP flag choose a grade icon. The bottom ad area depends only on
 * AppConfig.isVip: it is hidden for VIP users, and otherwise shown and filled with a cached or
 * freshly loaded native ad. Views come from the binding provided by MyBaseActivity. finish is
 * called only from the nextButton handler, after a cached interstitial when one exists.
 */
package auto.text.repeater.free.act;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActivityReport02Binding;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AnalyticsLogger;
import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.StatusBarHelper;

/**
 * Summary screen with four animated counters, the top feature and a grade icon. Back is swallowed,
 * so only nextButton leaves.
 */
public class ReportActivity02 extends MyBaseActivity<ActivityReport02Binding> {
    /**
     * Holds the "from" extra, and is 0 when the intent carries no extras or no such key.
     */
    public int fromMode = 0;

    @Override
    public void initViews() {
        Bundle b = getIntent().getExtras();
        if(b!=null) {
            fromMode = b.getInt("from",0);
        }

        StatusBarHelper.setTransparentStatusBar(this,0,null);
        StatusBarHelper.setLightStatusBarMode(this);

        // With isVip false, the area ends VISIBLE and the native slot is filled. With isVip true,
        // both views end GONE regardless of fromMode.
        binding.bomView.setVisibility(View.VISIBLE);
        binding.bomNative.setVisibility(View.VISIBLE);

        if (AppConfig.isVip) {
                binding.bomView.setVisibility(View.GONE);
                binding.bomNative.setVisibility(View.GONE);
            }else{
                binding.bomView.setVisibility(View.VISIBLE);
                binding.bomNative.setVisibility(View.VISIBLE);
                // Show the cached native ad if present, otherwise load one for NATIVE_AD_4 into
                // bomNative.
                if(AdManager.getInstance(this).getNativeAdD() !=null){
                    AdManager.getInstance(this).showCachedNativeAdD(binding.bomNative);
                }else{
                    AdManager.getInstance(this).loadNativeAdIntoView05(this,
                            AdPlacement.NATIVE_AD_4,binding.bomNative);
                }
            }


        // These four values feed both the animated counters and the grade check below, so the icon
        // reflects the same numbers the counters end on.
        int openCount = AppPreferences.getInstance().getInt(AppConfig.KEY_REPORT_COUNT_1);
        int copyCount = AppPreferences.getInstance().getInt(AppConfig.KEY_REPORT_COUNT_2);
        int shareCount = AppPreferences.getInstance().getInt(AppConfig.KEY_REPORT_COUNT_3);
        int dayCount = AppPreferences.getInstance().getInt(AppConfig.KEY_REPORT_COUNT_4);

        // Separate animators are started back to back with equal durations, so all four counters
        // finish at about the same moment.
        animateCounter(openCount,1000,0);
        animateCounter(copyCount,1000,1);
        animateCounter(shareCount,1000,2);
        animateCounter(dayCount,1000,3);

        if (AppConfig.isVip) {
            binding.userLevelText.setText(getString(R.string.report_text13));
        }else{
            binding.userLevelText.setText(getString(R.string.report_text12));
        }
        binding.commonText.setText(getTopFeatureLabel());

        // Logging report_in_home and finishing happen on both paths. When INSERT_AD has a cached
        // interstitial they wait for the ad callback's onResult; otherwise they run at once.
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager adManager = AdManager.getInstance(ReportActivity02.this);
                AdItem cachedInterstitial = adManager.findCachedInterstitial(AdPlacement.INSERT_AD);
                if (cachedInterstitial != null) {
                    AdManager.getInstance(ReportActivity02.this).showInterstitial(ReportActivity02.this, cachedInterstitial, new AdManager.InterstitialCallback() {
                        @Override
                        public void onResult(InterstitialAd ad) {
                            AnalyticsLogger.logEvent(ReportActivity02.this,"report_in_home");
                            finish();
                        }
                    });
                } else {
                    AnalyticsLogger.logEvent(ReportActivity02.this,"report_in_home");
                    finish();
                }
            }
        });

        // VIP gives S. Otherwise A needs openCount >= 1, copyCount >= 5 and dayCount >= 3, B needs
        // only the first two, and everything else is C; shareCount is not consulted. Example: 1,
        // 6, 3 gives A, while 0, 10, 10 gives C because openCount is below 1.
        if (AppConfig.isVip) {
            binding.iconThree.setImageResource(R.mipmap.report_icon_s);
        }else{
            if(openCount>=1
                    &&copyCount>=5
                    &&dayCount>=3){
                binding.iconThree.setImageResource(R.mipmap.report_icon_a);
            }else if(openCount>=1&&copyCount>=5){
                binding.iconThree.setImageResource(R.mipmap.report_icon_b);
            }else{
                binding.iconThree.setImageResource(R.mipmap.report_icon_c);
            }
        }
    }

    /**
     * Consumes the back key by returning true, so the default back action does not run; other keys
     * are passed on to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        return true;
    }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads ten feature counts in a fixed order and returns the label of the largest. indexOf
     * finds the first position equal to the maximum, so ties resolve to the earliest feature.
     * Counts 0, 4, 9, 9 and then zeros yield index 2, the text_text_emotiocn label. Counts that
     * are all equal, all zero included, yield the index 0 label.
     */
    public final String getTopFeatureLabel(){

        List<Integer> list = new ArrayList<>();
        int count1 = AppPreferences.getInstance().getInt(AppConfig.KEY_NEW_HOME_TEXT01_COUNT);
        int count2 = AppPreferences.getInstance().getInt(AppConfig.KEY_STYLISH_TEXT_COUNT);
        int count3 = AppPreferences.getInstance().getInt(AppConfig.KEY_EMOTICON_COUNT);
        int count4 = AppPreferences.getInstance().getInt(AppConfig.KEY_BLANK_TEXT_COUNT);
        int count5 = AppPreferences.getInstance().getInt(AppConfig.KEY_HOME_MENU_TEXT07_COUNT);
        int count6 = AppPreferences.getInstance().getInt(AppConfig.KEY_NEW_HOME_TEXT02_COUNT);
        int count7 = AppPreferences.getInstance().getInt(AppConfig.KEY_NEW_HOME_TEXT03_COUNT);
        int count8 = AppPreferences.getInstance().getInt(AppConfig.KEY_NEW_HOME_TEXT04_COUNT);
        int count9 = AppPreferences.getInstance().getInt(AppConfig.KEY_NEW_HOME_TEXT05_COUNT);
        int count10 = AppPreferences.getInstance().getInt(AppConfig.KEY_NEW_HOME_TEXT06_COUNT);

        list.add(count1);
        list.add(count2);
        list.add(count3);
        list.add(count4);
        list.add(count5);
        list.add(count6);
        list.add(count7);
        list.add(count8);
        list.add(count9);
        list.add(count10);

        // Ten elements are always present, so maxIndex lands in 0 to 9 and some branch always
        // overwrites the empty title.
        int maxIndex = list.indexOf(Collections.max(list));
        String title = "";

        if(maxIndex == 0){
            title=getString(R.string.new_home_text01);
        }else if(maxIndex == 1){
            title=getString(R.string.text_tr_navigation_item_stylish_text);
        }else if(maxIndex == 2){
            title=getString(R.string.text_text_emotiocn);
        }else if(maxIndex == 3){
            title=getString(R.string.text_tr_navigation_item_blank_text);
        }else if(maxIndex == 4){
            title=getString(R.string.home_menu_text07);
        }else if(maxIndex == 5){
            title=getString(R.string.new_home_text02);
        }else if(maxIndex == 6){
            title=getString(R.string.new_home_text03);
        }else if(maxIndex == 7){
            title=getString(R.string.new_home_text04);
        }else if(maxIndex == 8){
            title=getString(R.string.new_home_text05);
        }else if(maxIndex == 9){
            title=getString(R.string.new_home_text06);
        }
        return title ;

    }

    /**
     * Runs a linear ValueAnimator from 0 to targetValue for duration ms and writes each
     * intermediate integer into the view chosen by counterIndex. With targetValue 0 the view shows
     * 0 throughout.
     */
    public final void animateCounter(int targetValue, long duration, final int counterIndex) {
        final ValueAnimator animator = ValueAnimator.ofInt(0, targetValue);
        animator.setInterpolator(new LinearInterpolator());  // 设置线性插值器
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                // Indices 0..3 write to appNumText, copyNumText, shareNumText and useDayText. Other
                // values change nothing.
                if (counterIndex == 0) {
                    binding.appNumText.setText(String.valueOf(animatedValue));
                } else if (counterIndex == 1) {
                    binding.copyNumText.setText(String.valueOf(animatedValue));
                } else if (counterIndex == 2) {
                    binding.shareNumText.setText(String.valueOf(animatedValue));
                } else if (counterIndex == 3) {
                    binding.useDayText.setText(String.valueOf(animatedValue));
                }
            }
        });

        // After the animation ends, this listener strips both listener sets, so the animator no
        // longer references these callbacks or the activity they capture. Exceptions are printed
        // and swallowed.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    animator.removeAllListeners();
                    animator.removeAllUpdateListeners();
                    animator.cancel();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        animator.setDuration(duration);
        animator.start();
    }

}
