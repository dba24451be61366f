/*
 * Three-page onboarding pager reached from the language screen. The next button advances the
 * pager. On the last page it calls openSubscription, which may show a cached interstitial before
 * logging, opening PaySubActivity02 and closing both LangActivity and this screen. currentPage,
 * written by the page listener and read by the button, is the state they share. The back key is
 * swallowed, so openSubscription is the only way out that this screen's code offers. Non-Pro users
 * see a bottom native ad, reused from cache when one exists.
 */
package auto.text.repeater.free.act;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActivityGuideBinding;
import auto.text.repeater.free.fragment.GuideFragment01;
import auto.text.repeater.free.fragment.GuideFragment02;
import auto.text.repeater.free.fragment.GuideFragment03;
import auto.text.repeater.free.myAdapter.ViewPageAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AnalyticsLogger;
import unnamed.AppConfig;
import unnamed.StatusBarHelper;

public class GuideActivity extends MyBaseActivity<ActivityGuideBinding> {
    public ViewPageAdapter adapter;
    /**
     * Mirrors the pager's selected index. It is written only in onPageSelected, so it starts at 0
     * to match the pager's first page.
     */
    public int currentPage = 0;
    /**
     * fragments and titles are parallel lists handed to the adapter together and must keep the
     * same length.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    @Override
    public void initViews() {
        StatusBarHelper.setTransparentStatusBar(this, 0, binding.rlTop);
        StatusBarHelper.setLightStatusBarMode(this);
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        AnalyticsLogger.logEvent(this, "lang_in_guide");
        this.titles.add("");
        this.titles.add("");
        this.titles.add("");
        this.fragments.add(GuideFragment01.newInstance());
        this.fragments.add(GuideFragment02.newInstance());
        this.fragments.add(GuideFragment03.newInstance());
        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), this.fragments, this.titles);
        this.adapter = viewPageAdapter;
        binding.viewpage.setAdapter(viewPageAdapter);
        // A limit equal to the page count, three here, keeps every guide page alive rather than
        // recreating them while swiping.
        binding.viewpage.setOffscreenPageLimit(this.fragments.size());
        binding.viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                GuideActivity.this.currentPage = i;
                // Shows the 1-based position, so index 0 reads "1 / 3". The total is fixed text
                // and must follow the size of fragments.
                binding.tvNum.setText(String.valueOf(i + 1) + " / 3");
                // Index 2 is the last page. INVISIBLE hides the view but keeps
                // its layout space.
                if (i == 2) {
                    binding.tvSpin.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvSpin.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.butNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // 2 is the last index of the three fragments. This check and the one in
                    // onPageSelected must change together if pages are added.
                    if (GuideActivity.this.currentPage == 2) {
                        GuideActivity.this.openSubscription();
                    } else {
                        // The button doesn't update currentPage itself; setCurrentItem fires
                        // onPageSelected, which does.
                        binding.viewpage.setCurrentItem(GuideActivity.this.currentPage + 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GuideActivity.this.openSubscription();
                }
            }
        });
        // Nothing follows the ad setup in initViews, so this early return only skips loading the
        // native ad.
        if (AppConfig.isVip) {
            binding.bomNative.setVisibility(View.GONE);
            return;
        }
        binding.bomNative.setVisibility(View.VISIBLE);
        // Reuses native ad C when the manager already holds one, which avoids a new request;
        // otherwise it loads one for NATIVE_AD_2 into the same container.
        if (AdManager.getInstance(this).getNativeAdC() != null) {
            AdManager.getInstance(this).showCachedNativeAdC(binding.bomNative);
        } else {
            AdManager.getInstance(this).loadNativeAdIntoView05(this, AdPlacement.NATIVE_AD_2, binding.bomNative);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the key keeps the user on the guide.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * All three paths log "guide_in_sub", open PaySubActivity02, finish LangActivity (ActivityUtils)
     * and finish, and they must stay in step. With a cached ad, these steps run only inside the ad
     * callback.
     */
    public final void openSubscription() {
        // With the flag off, or with no cached ad, navigation happens at once without waiting on
        // any callback.
        if (AppConfig.guideInterstitialEnabled) {
            AdItem cachedInterstitial = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
            if (cachedInterstitial != null) {
                AdManager.getInstance(this).showInterstitial(this, cachedInterstitial, new AdManager.InterstitialCallback() {
                    @Override
                    public void onResult(InterstitialAd interstitialAd) {
                        AnalyticsLogger.logEvent(GuideActivity.this, "guide_in_sub");
                        GuideActivity.this.startActivity(new Intent(GuideActivity.this, PaySubActivity02.class));
                        // LangActivity doesn't finish itself when it opens this screen, so it is
                        // closed here to drop it from the back stack.
                        ActivityUtils.finishActivity(LangActivity.class);
                        GuideActivity.this.finish();
                    }
                });
                return;
            }
            AnalyticsLogger.logEvent(this, "guide_in_sub");
            startActivity(new Intent(this, PaySubActivity02.class));
            ActivityUtils.finishActivity(LangActivity.class);
            finish();
            return;
        }
        AnalyticsLogger.logEvent(this, "guide_in_sub");
        startActivity(new Intent(this, PaySubActivity02.class));
        ActivityUtils.finishActivity(LangActivity.class);
        finish();
    }
}
