/*
 * Builds a one-shot usage report when the screen is set up. Four stored counts each animate from 0
 * to their value over 1000 ms. The largest of ten feature counts picks the commonText label, and
 * the counts plus the VIP flag pick a grade icon. The "from" extra, held in fromMode, decides
 * together with AppConfig.isVip whether the bottom ad area is shown and filled with a native ad.
 * All views come from the binding supplied by MyBaseActivity. finish is called only from the
 * nextButton handler, after a cached interstitial when one exists.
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
import auto.text.repeater.free.databinding.ActivityReportBinding;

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
 * Summary screen with four animated usage counters, the most used feature and a grade icon. Back
 * is swallowed, so nextButton is the only way out.
 */
public class ReportActivity extends MyBaseActivity<ActivityReportBinding> {
    /**
     * Set from the "from" extra in initViews, and stays 0 when the intent has no extras or no such
     * key. Only the value 1 lets the ad area show.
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

        // With from=1 and isVip false, bomView and bomNative stay visible and the native slot is
        // filled. With from=1 and isVip true, or any other from value, both end GONE.
        if(fromMode ==1){
            binding.bomView.setVisibility(View.VISIBLE);
            binding.bomNative.setVisibility(View.VISIBLE);
            if (AppConfig.isVip) {
                binding.bomView.setVisibility(View.GONE);
                binding.bomNative.setVisibility(View.GONE);
            }else{
                binding.bomView.setVisibility(View.VISIBLE);
                binding.bomNative.setVisibility(View.VISIBLE);

                // Reuse a cached native ad if there is one, otherwise load one for NATIVE_AD_4
                // into bomNative.
                if(AdManager.getInstance(this).getNativeAdD() !=null){
                    AdManager.getInstance(this).showCachedNativeAdD(binding.bomNative);
                }else{
                    AdManager.getInstance(this).loadNativeAdIntoView05(this,
                            AdPlacement.NATIVE_AD_4,binding.bomNative);
                }
            }
        }else{
            binding.bomView.setVisibility(View.GONE);
            binding.bomNative.setVisibility(View.GONE);
        }

        // The same four values drive both the animated counters and the grade icon below, so the
        // icon always matches the final numbers shown.
        int openCount = AppPreferences.getInstance().getInt(AppConfig.KEY_REPORT_COUNT_1);
        int copyCount = AppPreferences.getInstance().getInt(AppConfig.KEY_REPORT_COUNT_2);
        int shareCount = AppPreferences.getInstance().getInt(AppConfig.KEY_REPORT_COUNT_3);
        int dayCount = AppPreferences.getInstance().getInt(AppConfig.KEY_REPORT_COUNT_4);

        // Each call starts its own animator, so the four counters run side by side and all reach
        // their targets after 1000 ms.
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

        // Both branches log report_in_home and finish. When INSERT_AD has a cached interstitial,
        // both wait until the ad callback reports a result; otherwise they happen at once.
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager adManager = AdManager.getInstance(ReportActivity.this);
                AdItem cachedInterstitial = adManager.findCachedInterstitial(AdPlacement.INSERT_AD);
                if (cachedInterstitial != null) {
                    AdManager.getInstance(ReportActivity.this).showInterstitial(ReportActivity.this, cachedInterstitial, new AdManager.InterstitialCallback() {
                        @Override
                        public void onResult(InterstitialAd ad) {
                            AnalyticsLogger.logEvent(ReportActivity.this,"report_in_home");
                            finish();
                        }
                    });
                } else {
                    AnalyticsLogger.logEvent(ReportActivity.this,"report_in_home");
                    finish();
                }
            }
        });

        // VIP always gets S. Otherwise openCount >= 1 and copyCount >= 5 earn A if dayCount >= 3
        // as well, else B, and anything less gets C; shareCount plays no part. Example: openCount
        // 2, copyCount 5, dayCount 1 gives B, while copyCount 4 gives C whatever the others are.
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
     * Returning true for the back key marks it handled, so the default back handling never runs;
     * every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        return true;
    }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads ten feature counts in a fixed order, finds the largest and maps its position to a
     * string resource. Collections.max plus indexOf returns the first position holding the
     * maximum, so ties go to the earlier feature. Counts 3, 7, 7 and then zeros give index 1, the
     * text_tr_navigation_item_stylish_text label. When all counts are equal, including all zero,
     * index 0 wins.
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

        // The list always holds ten elements, so maxIndex is always 0 to 9 and one branch below
        // always replaces the empty default title.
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
     * Animates the text view chosen by counterIndex from 0 to targetValue over duration ms,
     * writing the current integer on every frame. A targetValue of 0 keeps the view at 0.
     */
    public final void animateCounter(int targetValue, long duration, final int counterIndex) {
        final ValueAnimator animator = ValueAnimator.ofInt(0, targetValue);
        animator.setInterpolator(new LinearInterpolator());  // 设置线性插值器
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                // Index 0..3 maps to appNumText, copyNumText, shareNumText and useDayText. Any
                // other index updates nothing.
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

        // On completion both listener sets are removed, which drops the animator's references to
        // these callbacks and, through them, to the activity. Any exception there is printed and
        // ignored.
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
