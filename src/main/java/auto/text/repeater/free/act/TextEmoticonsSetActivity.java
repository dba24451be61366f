/*
 * Stores one switch setting, emoticonShareKey, which TextEmoticonsActivity reads on each share tap
 * to pick its share method. The switch is set from the stored value (default false) before its
 * listener is attached, so the initial setChecked does not write the preference again. The banner
 * follows paid status, both at setup and through EventBus.
 */
package auto.text.repeater.free.act;

import android.view.View;

import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActivityTextEmoticonsSetBinding;

import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppConfig;
import unnamed.AdManager;
import unnamed.ConfigChangeEvent;
import unnamed.AppPreferences;

public class TextEmoticonsSetActivity extends MyBaseActivity<ActivityTextEmoticonsSetBinding> {
    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        setSupportActionBar(binding.toolbar);

        if (!AppConfig.isVip) {
            AdManager.getInstance(this).loadBannerAd(this, binding.bannerLayout);
        } else {
            // GONE removes the banner's space entirely for paid users.
            binding.bannerLayout.setVisibility(View.GONE);
        }

        boolean shareKeyFlag = AppPreferences.getInstance().getBoolean(AppConfig.emoticonShareKey, false);
        binding.shareSwitch.setChecked(shareKeyFlag);
        binding.shareSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Writes on every toggle, so no separate save step exists.
                AppPreferences.getInstance().putBoolean(AppConfig.emoticonShareKey, isChecked);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * event bus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigChangeEvent event) {
        if (event.getType() == ConfigChangeEvent.ChangeType.VIP_CHANGED) {
            if (AppConfig.isVip) {
                binding.bannerLayout.setVisibility(View.GONE);
            } else {
                binding.bannerLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
