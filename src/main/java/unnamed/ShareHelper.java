/*
 * Sends text through plain-text ACTION_SEND intents, either through a chooser or aimed at one app
 * package, and counts each share under KEY_REPORT_COUNT_3.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import auto.text.repeater.free.R;

/**
 * Shares plain text. Each share counts toward the report's share counter.
 */
public class ShareHelper {

    public static void shareText(Context context, String text) {
        AnalyticsTracker.add(AppConfig.KEY_REPORT_COUNT_3);
        context.startActivity(Intent.createChooser(textIntent(text), context.getString(R.string.text_group_select_browser)));
    }

    /**
     * Sends straight to WhatsApp; without WhatsApp it falls back to the chooser.
     */
    public static void shareToWhatsApp(Context context, String text) {
        try {
            context.startActivity(textIntent(text).setPackage("com.whatsapp"));
            // Counted only after startActivity returns; when the app is absent, the catch falls to
            // shareText, which counts instead, so no share is counted twice.
            AnalyticsTracker.add(AppConfig.KEY_REPORT_COUNT_3);
        } catch (ActivityNotFoundException e) {
            shareText(context, text);
        }
    }

    private static Intent textIntent(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }
}
