/*
 * Reads the first_run preference, defaulting to true, and writes false on that read, so every
 * later call returns false.
 */
package unnamed;

/**
 * True only on the first call after install.
 */
public class FirstRunCheck {

    public static boolean isFirstRun() {
        boolean first = AppPreferences.getInstance().getBoolean("first_run", true);
        if (first) AppPreferences.getInstance().putBoolean("first_run", false);
        return first;
    }
}
