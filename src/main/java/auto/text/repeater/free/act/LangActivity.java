/*
 * First screen of the language-then-guide flow. It lists nineteen languages, then preselects the
 * one matching the device language and moves it to the top. A tapped row becomes the only selected
 * row. The confirm view applies the chosen locale through LanguageUtils, then opens GuideActivity;
 * when enabled and available, a cached interstitial shows first. selectedLang and selectedLangCode
 * carry the choice from loadLanguages and the item listener to the confirm handler. This screen
 * never finishes itself: GuideActivity closes it later, and the back key is swallowed until then.
 * For non-Pro users it also preloads INSERT_AD interstitials, which this screen and GuideActivity
 * look up.
 */
package auto.text.repeater.free.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import auto.text.repeater.free.MyBean.LangBean;
import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActivityLangBinding;
import auto.text.repeater.free.myAdapter.LangAdapter02;

import com.blankj.utilcode.util.LanguageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AnalyticsLogger;
import unnamed.AppConfig;

public class LangActivity extends MyBaseActivity<ActivityLangBinding> {
    public LangAdapter02 adapter;
    /**
     * Source list of language entries. The click handler keeps its select flags in step with the
     * adapter's data by matching display text.
     */
    public List<LangBean> languages = new ArrayList<>();
    /**
     * selectedLang and selectedLangCode stay empty if the device language isn't listed and no row
     * is tapped. In that case the confirm handler builds Locale("", "").
     */
    public String selectedLang = "";
    public String selectedLangCode = "";

    @Override
    public void initViews() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.getBoolean("isRelaunchApp", true);
        }
        AnalyticsLogger.logEvent(this, "load_in_lang");
        if (AppConfig.isVip) {
            binding.bomNative.setVisibility(View.GONE);
        } else {
            binding.bomNative.setVisibility(View.VISIBLE);
            // Preloading here lets findCachedInterstitial in this screen's confirm handler, and
            // later in GuideActivity, find an ad ready to show.
            AdManager.getInstance(this).loadInterstitials(AdPlacement.INSERT_AD);
            if (AdManager.getInstance(this).getNativeAdA() != null) {
                AdManager.getInstance(this).showCachedNativeAdA(binding.bomNative);
            } else {
                AdManager.getInstance(this).loadNativeAdIntoView02(this, AdPlacement.NATIVE_AD, binding.bomNative);
            }
        }
        // Must run before setList below, so the adapter receives the full list with the device
        // language already first and selected.
        loadLanguages();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvLang.setLayoutManager(linearLayoutManager);
        this.adapter = new LangAdapter02(this, R.layout.item_lang02);
        binding.rvLang.setAdapter(this.adapter);
        this.adapter.setList(this.languages);
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Walks every row so that exactly one ends up selected. For example, tapping
                // position 3 while row 0 holds the device language clears row 0, sets row 3 and
                // stores row 3's codes.
                for (int row = 0; row < adapter.getData().size(); row++) {
                    if (row == position) {
                        adapter.getData().get(row).setSelect(true);
                        selectedLang = adapter.getData().get(row).getLang();
                        selectedLangCode = adapter.getData().get(row).getLangCode();
                        // The "1" payload asks the adapter for a partial rebind of that row
                        // instead of a full redraw.
                        adapter.notifyItemChanged(row, "1");
                        // Syncs the source list by display text, so only the tapped one is marked.
                        for (int j = 0; j < languages.size(); j++) {
                            if (adapter.getData().get(row).getLangText().equals(languages.get(j).getLangText())) {
                                languages.get(j).setSelect(true);
                            } else {
                                languages.get(j).setSelect(false);
                            }
                        }
                    } else {
                        adapter.getData().get(row).setSelect(false);
                        adapter.notifyItemChanged(row, "1");
                    }
                }
            }
        });
        binding.ivGou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The second field goes in as the Locale country, for example ("fr", "FR").
                    // The Chinese entry passes "ZH_CH" unchanged.
                    LanguageUtils.applyLanguage(new Locale(LangActivity.this.selectedLang, LangActivity.this.selectedLangCode), false);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure applying the chosen locale falls back to English, so a language
                    // is always applied before moving on.
                    LanguageUtils.applyLanguage(Locale.ENGLISH, false);
                }
                // Each branch logs "lang_in_guide" and opens GuideActivity. With a cached ad, both
                // steps run only inside the ad callback, and the early return keeps them from
                // running twice.
                if (AppConfig.langInterstitialEnabled) {
                    AdItem cachedInterstitial = AdManager.getInstance(LangActivity.this).findCachedInterstitial(AdPlacement.INSERT_AD);
                    if (cachedInterstitial != null) {
                        AdManager.getInstance(LangActivity.this).showInterstitial(LangActivity.this, cachedInterstitial, new AdManager.InterstitialCallback() {
                            @Override
                            public void onResult(InterstitialAd interstitialAd) {
                                AnalyticsLogger.logEvent(LangActivity.this, "lang_in_guide");
                                LangActivity.this.startActivity(new Intent(LangActivity.this, GuideActivity.class));
                            }
                        });
                        return;
                    }
                    AnalyticsLogger.logEvent(LangActivity.this, "lang_in_guide");
                    LangActivity.this.startActivity(new Intent(LangActivity.this, GuideActivity.class));
                    return;
                }
                AnalyticsLogger.logEvent(LangActivity.this, "lang_in_guide");
                LangActivity.this.startActivity(new Intent(LangActivity.this, GuideActivity.class));
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the list once from initViews. The device-language entry, if any, also sets the
     * initial selection and the selected codes.
     */
    public final void loadLanguages() {
        this.languages.add(new LangBean("en", "EN", "English", false));
        this.languages.add(new LangBean("ar", "AR", "لغة عربية", false));
        this.languages.add(new LangBean("es", "ES", "español", false));
        this.languages.add(new LangBean("pt", "PT", "Portuguese", false));
        this.languages.add(new LangBean("tr", "TR", "Türkçe", false));
        this.languages.add(new LangBean("fr", "FR", "Français", false));
        this.languages.add(new LangBean("it", "IT", "Italiano", false));
        this.languages.add(new LangBean("de", "DE", "Deutsch", false));
        this.languages.add(new LangBean("zh", "ZH_CH", "Chinese simplified", false));
        this.languages.add(new LangBean("ko", "KO", "한국의", false));
        this.languages.add(new LangBean("in", "ID", "Indonesia", false));
        this.languages.add(new LangBean("ja", "JP", "日本語", false));
        this.languages.add(new LangBean("uk", "UA", "українська", false));
        this.languages.add(new LangBean("hi", "HI", "हिंदी", false));
        this.languages.add(new LangBean("tl", "PH", "Filipino", false));
        this.languages.add(new LangBean("ms", "ML", "Melayu", false));
        this.languages.add(new LangBean("ru", "RU", "русский", false));
        this.languages.add(new LangBean("th", "TH", "ภาษาไทย", false));
        this.languages.add(new LangBean("vi", "VN", "Tiếng Việt", false));
        // Move the entry matching the device language to the top
        LangBean langBean = null;
        // The first matching entry wins.
        for (LangBean next : this.languages) {
            // Locale.getLanguage gives the device's lowercase language code, which is compared
            // with each entry's first field; a German device matches the "de" entry.
            String language = Locale.getDefault().getLanguage();
            if (next.getLang().equals(language)) {
                this.selectedLang = next.getLang();
                this.selectedLangCode = next.getLangCode();
                next.setSelect(true);
                langBean = next;
                break;
            }
        }
        // With no match, the list keeps its built order, nothing is preselected and the selected
        // fields stay empty.
        if (langBean != null) {
            try {
                this.languages.remove(langBean);
                // The moved entry's label is replaced by the gsxt_text string. On a German device
                // the list becomes the "de" entry with that label, then en, ar, es and so on.
                langBean.setLangText(getString(R.string.gsxt_text));
                this.languages.add(0, langBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
