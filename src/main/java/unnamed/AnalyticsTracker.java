/*
 * Each public method bumps one AppConfig counter key in AppPreferences through add, which reads
 * the current int and writes it back plus one.
 */
package unnamed;

/**
 * Usage counters shown by the report screens. Shares are counted by ShareHelper.
 */
public class AnalyticsTracker {

    static void add(String key) {
        // Example: a stored 4 becomes 5, and an absent key reads as 0 and becomes 1.
        AppPreferences.getInstance().putInt(key, AppPreferences.getInstance().getInt(key) + 1);
    }

    public static void trackLaunch() {
        add(AppConfig.KEY_REPORT_COUNT_1);
    }

    public static void trackCopy() {
        add(AppConfig.KEY_REPORT_COUNT_2);
    }

    public static void trackDailyLaunch() {
        add(AppConfig.KEY_REPORT_COUNT_4);
    }

    /**
     * Method names and key names differ. The key passed to add decides which counter moves; for
     * example, trackRandom feeds random_text_count.
     */
    public static void trackRepeat() {
        add(AppConfig.KEY_NEW_HOME_TEXT01_COUNT);
    }

    public static void recordStylishGenerate() {
        add(AppConfig.KEY_STYLISH_TEXT_COUNT);
    }

    public static void trackEmoticon() {
        add(AppConfig.KEY_EMOTICON_COUNT);
    }

    public static void trackBlankCopy() {
        add(AppConfig.KEY_BLANK_TEXT_COUNT);
    }

    // Big letters (RepeatedLettersActivity).
    public static void trackGenerate() {
        add(AppConfig.KEY_HOME_MENU_TEXT07_COUNT);
    }

    public static void trackFlip() {
        add(AppConfig.KEY_NEW_HOME_TEXT02_COUNT);
    }

    public static void trackRandom() {
        add(AppConfig.KEY_NEW_HOME_TEXT03_COUNT);
    }

    public static void recordEmojiCopy() {
        add(AppConfig.KEY_NEW_HOME_TEXT04_COUNT);
    }

    public static void trackBold() {
        add(AppConfig.KEY_NEW_HOME_TEXT05_COUNT);
    }

    public static void trackShuffle() {
        add(AppConfig.KEY_NEW_HOME_TEXT06_COUNT);
    }
}
