/*
 * Tests drive LangActivity's list rows and GuideActivity's pager by clicking, then settle the main
 * looper so pending posts finish before anything is read. A row counts as checked when its iv_gou
 * image was created from the selected mipmap, so the check mark is read from the drawable's source
 * resource rather than from any flag. Choosing a language and pressing Next applies a locale to
 * the application's resources and stores it in blankj's preferences, which the @After hook clears
 * so every test starts from the device locale.
 */
package auto.text.repeater.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.Locale;

import auto.text.repeater.free.act.GuideActivity;
import auto.text.repeater.free.act.LangActivity;
import auto.text.repeater.free.act.PaySubActivity02;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * First launch: the language list (LangActivity) and the three-page guide (GuideActivity). A tall
 * screen keeps all 19 language rows laid out.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class LangGuideTest extends AppTest {

    // Forget the language a test applied (blankj keeps it in its own preference file).
    @After
    public void forgetAppliedLanguage() {
        // Removes KEY_LOCALE from the Utils file; the true argument makes the removal commit
        // rather than apply, so it is written before the next test starts.
        SPUtils.getInstance("Utils").remove("KEY_LOCALE", true);
    }

    /** Runs the main looper half a second on (the list and pager animate). */
    private static void settle() {
        // idleFor advances the looper's clock, so work posted with delays of up to 500 ms runs as
        // well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static View row(LangActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_lang);
        // Nothing is scrolled here, so a row without a holder makes this throw
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_lang_name)).getText().toString();
    }

    private static boolean checked(View row) {
        ImageView gou = row.findViewById(R.id.iv_gou);
        // Compares the resource id the drawable was made from with the selected mark; any other
        // image counts as unchecked.
        return shadowOf(gou.getDrawable()).getCreatedFromResId() == R.mipmap.lang_new_sele;
    }

    private static int checkedRows(LangActivity activity) {
        int count = 0;
        // The limit is fixed at 19, the adapter count asserted below, so every row must be laid
        // out.
        for (int i = 0; i < 19; i++) {
            if (checked(row(activity, i))) count++;
        }
        return count;
    }

    @Test
    @Config(qualifiers = "+ru-rRU")
    public void deviceLanguageIsOnTopAndTheOnlyOneChecked() {
        LangActivity lang = Robolectric.buildActivity(LangActivity.class).setup().get();

        RecyclerView list = lang.findViewById(R.id.rv_lang);
        assertEquals(19, list.getAdapter().getItemCount());
        // Row 0 holds the device language, under its name from gsxt_text.
        assertEquals(lang.getString(R.string.gsxt_text), name(row(lang, 0)));
        assertTrue(checked(row(lang, 0)));
        assertEquals(1, checkedRows(lang)); // Ukrainian ("uk") no longer matches a Russian device
        // selectedLang holds the language code, here ru.
        assertEquals("ru", lang.selectedLang);
    }

    @Test
    public void tappingALanguageChecksOnlyIt() {
        LangActivity lang = Robolectric.buildActivity(LangActivity.class).setup().get();
        assertEquals(lang.getString(R.string.gsxt_text), name(row(lang, 0))); // English device

        // On an English device position 7 is Deutsch; asserting the name first makes a reordered
        // list fail here, not in the checks below.
        View deutsch = row(lang, 7);
        assertEquals("Deutsch", name(deutsch));
        deutsch.performClick();
        settle();

        assertTrue(checked(row(lang, 7)));
        assertFalse(checked(row(lang, 0)));
        assertEquals(1, checkedRows(lang));
    }

    @Test
    public void nextAppliesTheChosenLanguageAndOpensTheGuide() {
        LangActivity lang = Robolectric.buildActivity(LangActivity.class).setup().get();

        View ukrainian = row(lang, 12);
        assertEquals("українська", name(ukrainian));
        ukrainian.performClick();
        lang.binding.ivGou.performClick(); // the Next button (rows reuse the id iv_gou)
        settle();

        // The chosen uk language reaches the app as uk-UA, and both the application resources and
        // the guide built from the started intent must carry it.
        Locale ukUA = new Locale("uk", "UA");
        Intent next = shadowOf(lang).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ukUA, RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0));
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        assertEquals(ukUA, guide.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void nextWalksTheThreePagesWithTheCounter() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        TextView num = guide.findViewById(R.id.tv_num);
        View next = guide.findViewById(R.id.but_next);
        ViewPager pager = guide.findViewById(R.id.viewpage);

        // The counter reads page / total and moves with each Next.
        assertEquals("1 / 3", num.getText().toString());
        next.performClick();
        settle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2 / 3", num.getText().toString());
        // tv_spin shows on the middle page and becomes INVISIBLE on the last, where it keeps its
        // space.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.tv_spin).getVisibility());
        next.performClick();
        settle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("3 / 3", num.getText().toString());
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.tv_spin).getVisibility());
    }

    @Test
    public void lastNextOpensTheOfferAndClosesBothFirstLaunchScreens() {
        // LangActivity is built first and left open, so the test can see the last Next close it as
        // well.
        LangActivity lang = Robolectric.buildActivity(LangActivity.class).setup().get();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        View next = guide.findViewById(R.id.but_next);
        next.performClick();
        settle();
        next.performClick();
        settle();

        next.performClick();
        settle();

        // The third Next, on the last page, starts PaySubActivity02 instead of moving the pager.
        Intent offer = shadowOf(guide).getNextStartedActivity();
        assertEquals(PaySubActivity02.class.getName(), offer.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertTrue(lang.isFinishing());
    }
}
