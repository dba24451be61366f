/*
 * Robolectric tests of the two usage-report screens. These read counters from AppPreferences: app
 * opens, copies, shares, days of use and a count per tool. The screens show the counts, name the
 * most used tool, pick a grade icon and show or hide a native ad. The first test fills the
 * counters by using the app, and the others write them directly. Being paid overrides the grade
 * and hides the ad. Each report is opened fresh, because it reads the counters when it is created.
 */
package auto.text.repeater.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import auto.text.repeater.free.act.ReportActivity;
import auto.text.repeater.free.act.ReportActivity02;
import auto.text.repeater.free.act.StartActivity;
import auto.text.repeater.free.act.TextCopyActivity;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActivityReport02Binding;
import auto.text.repeater.free.databinding.ActivityReportBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.AppConfig;
import unnamed.AppInitializer;
import unnamed.AppPreferences;

/** The usage report counts what the user did, names the most used tool and grades the user. */
public class ReportTest extends AppTest {

    /** Opens a report screen and lets its counters run up. */
    private static <T extends MyBaseActivity<?>> T open(Class<T> type, Intent intent) {
        // The numbers count up with an animation, so two seconds of main-looper time let them
        // reach their final values before a test reads the text.
        T report = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return report;
    }

    /**
     * Gives the resource id the grade icon was created from, which is how a grade is told apart.
     */
    private static int gradeOf(ReportActivity02 report) {
        return shadowOf(report.binding.iconThree.getDrawable()).getCreatedFromResId();
    }

    /**
     * Writes the opens, copies and days counters; the share counter is left as it was.
     */
    private static void counts(int opens, int copies, int days) {
        AppPreferences.getInstance().putInt(AppConfig.KEY_REPORT_COUNT_1, opens);
        AppPreferences.getInstance().putInt(AppConfig.KEY_REPORT_COUNT_2, copies);
        AppPreferences.getInstance().putInt(AppConfig.KEY_REPORT_COUNT_4, days);
    }

    private static String mostUsed() {
        return open(ReportActivity02.class, new Intent()).binding.commonText.getText().toString();
    }

    @Test
    public void reportShowsWhatTheUserDidAndNextLeaves() {
        // Starting the app once counts one open.
        Robolectric.buildActivity(StartActivity.class).setup();
        TextCopyActivity copy = Robolectric.buildActivity(TextCopyActivity.class).setup().get();
        // Each copy press counts one copy, giving two over the two texts; the share after the loop
        // counts one share.
        for (String text : new String[]{"hi", "yo"}) {
            copy.binding.etTypeMessageView.setText(text);
            copy.binding.etNumberView.setText("3");
            copy.binding.tvRepeatAsBtnView.performClick();
            idle();
            copy.binding.btnActionCopy.performClick();
        }
        copy.binding.btnActionShare.performClick();

        // Grid entry 10 opens the report with from=1.
        ReportActivity report = open(ReportActivity.class, new Intent().putExtra("from", 1));
        ActivityReportBinding b = report.binding;
        assertEquals("1", b.appNumText.getText().toString());
        assertEquals("2", b.copyNumText.getText().toString());
        assertEquals("1", b.shareNumText.getText().toString());
        assertEquals("1", b.useDayText.getText().toString());
        assertEquals("Repeat Text", b.commonText.getText().toString());
        // One open and two copies: grade C, and the way up is Premium.
        assertEquals(R.mipmap.report_icon_c, shadowOf(b.iconThree.getDrawable()).getCreatedFromResId());
        assertEquals(report.getString(R.string.report_text12), b.userLevelText.getText().toString());
        // An unpaid user sees the native ad.
        assertEquals(View.VISIBLE, b.bomNative.getVisibility());

        // Next finishes the report.
        b.nextButton.performClick();
        assertTrue(report.isFinishing());
    }

    @Test
    public void gradeIsAWithAnOpenFiveCopiesAndThreeDaysBWithoutTheDaysElseC() {
        // Grade A needs at least one open, five copies and three days of use; the same with two
        // days drops to B.
        counts(1, 5, 3);
        assertEquals(R.mipmap.report_icon_a, gradeOf(open(ReportActivity02.class, new Intent())));
        counts(1, 5, 2);
        assertEquals(R.mipmap.report_icon_b, gradeOf(open(ReportActivity02.class, new Intent())));
        // No opens gives C even with many copies and days.
        counts(0, 9, 9);
        assertEquals(R.mipmap.report_icon_c, gradeOf(open(ReportActivity02.class, new Intent())));
        // Four copies gives C even with an open and many days.
        counts(1, 4, 9);
        assertEquals(R.mipmap.report_icon_c, gradeOf(open(ReportActivity02.class, new Intent())));
    }

    @Test
    public void mostUsedToolIsTheHighestCountTheEarlierOnATie() {
        // With all tool counts at zero, the tie goes to the first tool in order, Repeat Text.
        assertEquals("Repeat Text", mostUsed());
        AppPreferences.getInstance().putInt(AppConfig.KEY_NEW_HOME_TEXT06_COUNT, 2);
        assertEquals("Shuffle Text", mostUsed());
        AppPreferences.getInstance().putInt(AppConfig.KEY_EMOTICON_COUNT, 2);
        // Emoticons at 2 ties Shuffle Text at 2 and wins, so it comes earlier in the comparison
        // order.
        assertEquals("Emoticons", mostUsed());
        AppPreferences.getInstance().putInt(AppConfig.KEY_STYLISH_TEXT_COUNT, 3);
        // A strictly higher count, Stylish Text at 3, wins over any order.
        assertEquals("Stylish Text", mostUsed());
    }

    @Test
    public void premiumMarkShowsOnlyOncePaidAndTheAdGoes() {
        // All counters at zero gives grade C.
        counts(0, 0, 0);
        ActivityReport02Binding unpaid = open(ReportActivity02.class, new Intent()).binding;
        assertEquals(R.mipmap.report_icon_c, shadowOf(unpaid.iconThree.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, unpaid.bomNative.getVisibility());

        BillingClient.setTestPurchases(new Purchase(BillingClient.ProductType.SUBS, "dy_2", "token-r", Purchase.PurchaseState.PURCHASED));
        // Queries the owned purchases seeded above and sets the paid flag from them; idle lets
        // that finish.
        AppInitializer.getInstance().refreshPurchases(null);
        idle();
        assertTrue(AppConfig.isVip);
        ReportActivity02 paid = open(ReportActivity02.class, new Intent());
        // Paid users get grade S and the report_text13 line, whatever their counts.
        assertEquals(R.mipmap.report_icon_s, gradeOf(paid));
        assertEquals(paid.getString(R.string.report_text13), paid.binding.userLevelText.getText().toString());
        // Both the ad and its surrounding view are removed with GONE.
        assertEquals(View.GONE, paid.binding.bomNative.getVisibility());
        assertEquals(View.GONE, paid.binding.bomView.getVisibility());
    }
}
