/*
 * Runs the settings screen. initViews reads the "from" extra to pick which of ll01 and ll02 shows,
 * loads a banner for non-VIP users, and seeds three switches from AppPreferences. Each switch
 * writes its new state back under its own key, and the rows are registered with onClick.
 * Registering with EventBus in initViews and unregistering in onDestroy lets VIP_CHANGED events
 * toggle the banner while the screen lives. Back presses go through onKeyDown into
 * onBackPressedSupport, which finishes after a cached interstitial when one is available.
 */
package auto.text.repeater.free.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import auto.text.repeater.free.Mydialog.DoPJDialog;
import auto.text.repeater.free.Mydialog.StarAppDialog;
import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActSetBinding;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.ConfigChangeEvent;
import unnamed.ShareHelper;

/**
 * Settings screen: three text-format switches stored in preferences, plus rows for support,
 * policy, about, ad removal and share.
 */
public class SetActivity extends MyBaseActivity<ActSetBinding> implements View.OnClickListener {
    /**
     * Taken from the "from" extra, and 0 when it is absent.
     */
    public int fromMode = 0;

    /**
     * With a cached INSERT_AD interstitial, finish waits for the ad callback. Without one, finish
     * runs immediately and the superclass back handling follows.
     */
    @Override
    public void onBackPressedSupport() {
        AdManager adManager = AdManager.getInstance(this);
        AdItem cachedInterstitial = adManager.findCachedInterstitial(AdPlacement.INSERT_AD);
        if (cachedInterstitial != null) {
            AdManager.getInstance(SetActivity.this).showInterstitial(SetActivity.this, cachedInterstitial, new AdManager.InterstitialCallback() {
                @Override
                public void onResult(InterstitialAd ad) {
                    finish();
                }
            });
        } else {
            finish();
            super.onBackPressedSupport();
        }
    }

    @Override
    public void initViews() {
        Bundle b = getIntent().getExtras();
        if(b!=null) {
          fromMode = b.getInt("from",0);
        }

        // fromMode 0, also used when there are no extras, shows ll02 and hides ll01. Any other
        // value does the reverse.
        if(fromMode ==0){
            binding.ll01.setVisibility(View.GONE);
            binding.ll02.setVisibility(View.VISIBLE);
        }else{
            binding.ll01.setVisibility(View.VISIBLE);
            binding.ll02.setVisibility(View.GONE);
        }
        // Paired with the unregister in onDestroy. The activity receives only ConfigChangeEvents
        // posted after this registration.
        EventBus.getDefault().register(this);
        setSupportActionBar(binding.toolbar);
        // Non-VIP users get a banner loaded into flBanner and VIP users get none here. Later
        // VIP_CHANGED events only change flBanner's visibility.
        if(!AppConfig.isVip) {
            AdManager.getInstance(this).loadBannerAd(this,
                    binding.flBanner);
        }

        // switchTextSpace is bound to KEY_TEXT_SPACE (default true), switchTextNewLine to
        // KEY_TEXT_NEW_LINE and switchTextVerticalSpace to KEY_TEXT_VERTICAL_SPACE (both default
        // false).
        boolean space = AppPreferences.getInstance().getBoolean(AppConfig.KEY_TEXT_SPACE, true);
        boolean newLine = AppPreferences.getInstance().getBoolean(AppConfig.KEY_TEXT_NEW_LINE, false);
        boolean verticalSpace = AppPreferences.getInstance().getBoolean(AppConfig.KEY_TEXT_VERTICAL_SPACE, false);
        binding.switchTextSpace.setChecked(space);
        binding.switchTextNewLine.setChecked(newLine);
        binding.switchTextVerticalSpace.setChecked(verticalSpace);
        // Each listener writes the new state straight to its preference key, so no separate save
        // step is needed.
        binding.switchTextSpace.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                AppPreferences.getInstance().putBoolean(AppConfig.KEY_TEXT_SPACE, isChecked);
            }
        });
        binding.switchTextNewLine.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                AppPreferences.getInstance().putBoolean(AppConfig.KEY_TEXT_NEW_LINE, isChecked);
            }
        });
        binding.switchTextVerticalSpace.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                AppPreferences.getInstance().putBoolean(AppConfig.KEY_TEXT_VERTICAL_SPACE, isChecked);
            }
        });

        binding.llTextSpace.setOnClickListener(this);
        binding.llTextNewLine.setOnClickListener(this);
        binding.llTextVerticalSpace.setOnClickListener(this);

        binding.llNoAd.setOnClickListener(this);
        binding.llSupport.setOnClickListener(this);
        binding.llAboutUs.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.llPp.setOnClickListener(this);
        binding.llTerms.setOnClickListener(this);

    }

    /**
     * Opens url with an ACTION_VIEW intent inside a chooser. If no activity resolves the intent,
     * nothing happens, and any exception raised while building or starting the intent is printed
     * and ignored.
     */
    public final void openUrl(String url){
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri mUri = Uri.parse(url);
            intent.setData(mUri);
            if(intent.resolveActivity(getPackageManager())!=null){
                startActivity(Intent.createChooser(intent, getString(R.string.text_group_select_browser)));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The isFinishing check avoids showing a dialog on an activity that is closing. The positive
     * choice dismisses this dialog and then shows StarAppDialog; the negative choice only
     * dismisses.
     */
    public final void showAboutDialog() {
        if (isFinishing()) return;
        final DoPJDialog doPjDialog = DoPJDialog.newInstance();
        doPjDialog.setChoiceListener(new DoPJDialog.ChoiceListener() {
            @Override
            public void onNegative() {
                doPjDialog.dismiss();
            }

            @Override
            public void onPositive() {
                doPjDialog.dismiss();
                StarAppDialog.newInstance().showDialog(getSupportFragmentManager());
            }
        });
        doPjDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Dispatches on the tapped view's id: rows open another screen, a dialog, a browser or
     * shareText, or flip a switch. Ids with no case are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_support:
                Intent rInt = new Intent(this,FBActivity.class);
                startActivity(rInt);
                break;
            // ll_pp opens a fixed document address through openUrl, so the chooser and failure
            // handling there apply.
            case R.id.ll_pp:openUrl("https://docs.google.com/document/d/PRIVACY_POLICY_DOC_ID/edit");
                break;
            case R.id.ll_about_us:
                showAboutDialog();
                break;
            case R.id.ll_no_ad:
                startActivity(new Intent(this,PlusActivity.class));
                break;
            // Row taps flip the matching switch. The new-line row drives switchTextNewLine.
            case R.id.ll_text_new_line://new line
                binding.switchTextNewLine.setChecked(!binding.switchTextNewLine.isChecked());
                break;
            case R.id.ll_text_space://space
                binding.switchTextSpace.setChecked(!binding.switchTextSpace.isChecked());
                break;
            case R.id.ll_text_vertical_space://vertical space
                binding.switchTextVerticalSpace.setChecked(!binding.switchTextVerticalSpace.isChecked());
                break;
            // The shared text is the store listing address, built from this app's package name at
            // run time.
            case R.id.ll_share://share
                ShareHelper.shareText(SetActivity.this,"https://play.google.com/store/apps/details?id="+SetActivity.this.getPackageName());
                break;
        }
    }

    /**
     * Unregistering here keeps EventBus from holding and posting to a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can change flBanner directly. Only VIP_CHANGED is
     * handled: VIP hides the banner as INVISIBLE, which keeps its layout space, and non-VIP shows
     * it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigChangeEvent event) {
        if (event.getType() == ConfigChangeEvent.ChangeType.VIP_CHANGED) {
            // Handle paid-status change event
        if (AppConfig.isVip) {
                binding.flBanner.setVisibility(View.INVISIBLE);
            }else{
                binding.flBanner.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Back key presses go to onBackPressedSupport and are consumed by returning true, so the
     * interstitial path runs instead of the default back action.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
         onBackPressedSupport();
         return true;
    }
        return super.onKeyDown(keyCode, event);
    }

}
