/*
 * Lazily created singleton over a private SharedPreferences file named ad_prefs. Getters return 0
 * when nothing is stored, and setters write with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * AdManager's ad-click counter and the time it was last reset.
 */
public class AdPreferences {

    private static AdPreferences instance;
    private final SharedPreferences prefs;

    private AdPreferences(Context context) {
        // Taking the application context keeps the singleton from holding on to an activity.
        prefs = context.getApplicationContext().getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
    }

    public static AdPreferences getInstance(Context context) {
        if (instance == null) instance = new AdPreferences(context);
        return instance;
    }

    public int getAdClickCount() {
        return prefs.getInt("ad_click_count", 0);
    }

    public void setAdClickCount(int count) {
        // apply returns at once and writes to disk in the background; a read right after already
        // sees the new value in memory.
        prefs.edit().putInt("ad_click_count", count).apply();
    }

    public long getLastResetTime() {
        return prefs.getLong("last_reset_time", 0L);
    }

    public void setLastResetTime(long time) {
        prefs.edit().putLong("last_reset_time", time).apply();
    }
}
