/*
 * Static one-call helper: it fetches the FirebaseAnalytics instance for the context and logs the
 * event name with a null bundle.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs a named event, without parameters, to Firebase Analytics.
 */
public class AnalyticsLogger {

    public static void logEvent(Context context, String event) {
        FirebaseAnalytics.getInstance(context).logEvent(event, null);
    }
}
