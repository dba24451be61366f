/*
 * Eager singleton whose getters fall back to 0, 0L, the empty string or a supplied default. Each
 * call goes through sp(), which asks SPUtils for its default instance each time rather than
 * keeping a reference.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's one key-value store, over blankj SPUtils' default file. Doubles are kept as their
 * long bits.
 */
public class AppPreferences {

    private static final AppPreferences instance = new AppPreferences();

    public static AppPreferences getInstance() {
        return instance;
    }

    private SPUtils sp() {
        return SPUtils.getInstance();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp().put(key, value);
    }

    public int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public void putInt(String key, int value) {
        sp().put(key, value);
    }

    public long getLong(String key) {
        return sp().getLong(key, 0L);
    }

    public long getLong(String key, long def) {
        return sp().getLong(key, def);
    }

    public void putLong(String key, long value) {
        sp().put(key, value);
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public void putString(String key, String value) {
        sp().put(key, value);
    }

    public double getDouble(String key) {
        // The default is the bit pattern of 0.0, so a missing key decodes back to 0.0. Storing 1.5
        // saves doubleToLongBits(1.5) as a long, which reads back exactly.
        return Double.longBitsToDouble(sp().getLong(key, Double.doubleToLongBits(0)));
    }

    public void putDouble(String key, double value) {
        // A key written here must be read with getDouble; getLong on the same key returns the raw
        // bits.
        sp().put(key, Double.doubleToLongBits(value));
    }
}
