/*
 * Static mutable fields shared across the app, plus constant keys for AppPreferences. Only setVip
 * notifies anyone, by posting an EventBus ConfigChangeEvent; screens such as RandomTextActivity
 * use it to show or hide banners. Every other field changes silently when it is assigned.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * App-wide settings: the paid flag, the remote config values and the preference keys.
 */
public class AppConfig {

    // Paid status. Only billing results change it, through setVip.
    public static boolean isVip = false;

    // Remote config, filled by StartActivity.fetchConfig.
    public static int configTime;
    /**
     * Until the config arrives these hold Java defaults: configTime is 0 and the flags are false.
     */
    public static boolean configIndex, configClearance, configExit;

    // Paywall and home flow.
    public static int subMode = 0;
    public static int priceType = 0;
    public static boolean homeEnabled = false;
    public static int firstRandomLevel, secondRandomLevel;
    public static boolean langInterstitialEnabled = true;
    public static boolean guideInterstitialEnabled = true;

    // Interstitial pacing: after three shows, at least minIntervalSeconds between two.
    public static int interstitialShowCount = 0;
    public static int minIntervalSeconds = 30;
    /**
     * Preference key under which the time of the last interstitial is stored, checked against
     * minIntervalSeconds.
     */
    public static final String lastInterstitialTimeKey = "last_interstitial_time";

    // Start and home.
    public static final String FIRST_LAUNCH_KEY = "first_launch";
    public static final String LAST_TIMESTAMP_KEY = "last_timestamp";
    public static final String COUNTER_KEY = "counter";
    public static final String FIRST_GO_KEY = "first_go";
    public static final String KEY_FIRST_HOMEPAGE = "first_homepage";
    public static final String KEY_CHECK_UPDATE = "check_update";
    public static final String KEY_MAIN_FLAG = "main_flag";

    // Repeat separators (SetActivity, TextCopyActivity, TextHomeActivity).
    public static final String KEY_TEXT_SPACE = "text_space";
    public static final String KEY_TEXT_NEW_LINE = "text_new_line";
    public static final String KEY_TEXT_VERTICAL_SPACE = "text_vertical_space";

    // Rate dialog.
    public static final String rateDialogKey = "start_dialog";
    public static final String KEY_RATED_GOOD = "rated_good";
    public static final String KEY_RATE_TIME = "rate_time";

    public static final String emoticonShareKey = "emoticon_share";

    // Prices. dyTitle holds the formatted price of dy_2, vipTitle that of vip_1.
    public static final String PREF_LAST_SUB = "last_sub";
    public static final String PREF_SUB_ENABLED = "sub_enabled";
    public static final String PREF_PRICE_DY = "price_dy_1", PREF_PRICE_MONTH = "price_month_3day_1", PREF_PRICE_YEAR = "price_year_3day_1";
    /**
     * Each plan has a separate title, price and currency key, so one price is stored as three
     * entries.
     */
    public static final String dyTitle = "dy_title", dyPrice = "dy_price", dyCurrency = "dy_currency";
    public static final String monthTitle = "month_title", monthPrice = "month_price", monthCurrency = "month_currency";
    public static final String yearTitle = "year_title", yearPrice = "year_price", yearCurrency = "year_currency";
    public static final String vipTitle = "vip_title", vipPrice = "vip_price", vipCurrency = "vip_currency";

    // Usage report: 1 app opens, 2 copies, 3 shares, 4 days used; then one count per tool.
    public static final String KEY_REPORT_COUNT_1 = "report_count_1", KEY_REPORT_COUNT_2 = "report_count_2";
    /**
     * No AnalyticsTracker method uses KEY_REPORT_COUNT_3; shares write it elsewhere.
     */
    public static final String KEY_REPORT_COUNT_3 = "report_count_3", KEY_REPORT_COUNT_4 = "report_count_4";
    /**
     * Constant names and stored strings disagree; for example, KEY_NEW_HOME_TEXT01_COUNT saves
     * under repeat_text_count. The string is what is persisted, so changing it starts that counter
     * over at 0.
     */
    public static final String KEY_NEW_HOME_TEXT01_COUNT = "repeat_text_count";
    public static final String KEY_STYLISH_TEXT_COUNT = "stylish_text_count";
    public static final String KEY_EMOTICON_COUNT = "emoticon_count";
    public static final String KEY_BLANK_TEXT_COUNT = "blank_text_count";
    public static final String KEY_HOME_MENU_TEXT07_COUNT = "big_letters_count";
    public static final String KEY_NEW_HOME_TEXT02_COUNT = "flip_text_count";
    public static final String KEY_NEW_HOME_TEXT03_COUNT = "random_text_count";
    public static final String KEY_NEW_HOME_TEXT04_COUNT = "text_to_emoji_count";
    public static final String KEY_NEW_HOME_TEXT05_COUNT = "bold_letters_count";
    public static final String KEY_NEW_HOME_TEXT06_COUNT = "shuffle_text_count";

    /**
     * Sets the paid flag; a change is posted as VIP_CHANGED.
     */
    public static void setVip(boolean vip) {
        // Returning early on an unchanged value means that setting the same flag twice posts
        // nothing, so subscribers never get a duplicate VIP_CHANGED.
        if (isVip == vip) return;
        isVip = vip;
        // The event carries no value. Subscribers read AppConfig.isVip, which is already updated
        // because the assignment comes first.
        EventBus.getDefault().post(new ConfigChangeEvent<>(ConfigChangeEvent.ChangeType.VIP_CHANGED));
    }
}
