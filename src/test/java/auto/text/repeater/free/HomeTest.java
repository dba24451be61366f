/*
 * Robolectric tests of the home screen and what it opens, checking each click by reading the next
 * started Intent from the activity's shadow. Each test builds NewHomeActivity, FBActivity,
 * FaqActivity or a tool screen through setup and clicks views by id. Dialogs are found by type
 * among the support fragment manager's fragments, and their views are read only after the dialog
 * is confirmed to be showing. The entry helper scrolls a RecyclerView before asking for a row,
 * because only rows that are laid out have view holders. One test runs a local ConfigServer and
 * points the app at it through a system property, and another draws dialogs into a bitmap to
 * measure text contrast.
 */
package auto.text.repeater.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import auto.text.repeater.free.Mydialog.CloseAppDialog;
import auto.text.repeater.free.Mydialog.DoPJDialog;
import auto.text.repeater.free.Mydialog.StarAppDialog;
import auto.text.repeater.free.Mydialog.UpDataDialog;
import auto.text.repeater.free.MyView.MyRatingBar;
import auto.text.repeater.free.act.BoldLettersTextActivity;
import auto.text.repeater.free.act.FBActivity;
import auto.text.repeater.free.act.FaqActivity;
import auto.text.repeater.free.act.FlipTextActivity;
import auto.text.repeater.free.act.NewHomeActivity;
import auto.text.repeater.free.act.PlusActivity;
import auto.text.repeater.free.act.RandomTextActivity;
import auto.text.repeater.free.act.RepeatedLettersActivity;
import auto.text.repeater.free.act.ReportActivity;
import auto.text.repeater.free.act.SetActivity;
import auto.text.repeater.free.act.ShuffleTextActivity;
import auto.text.repeater.free.act.TextBlankActivity;
import auto.text.repeater.free.act.TextCopyActivity;
import auto.text.repeater.free.act.TextEmoticonsActivity;
import auto.text.repeater.free.act.TextStylishActivity;
import auto.text.repeater.free.act.TextToEmojiActivity;
import auto.text.repeater.free.server.ConfigServer;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppConfig;
import unnamed.AppPreferences;

public class HomeTest extends AppTest {
    /**
     * Expected both as the shared text and as the data of the view intent that five stars open.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=auto.text.repeater.free";

    @Test
    public void eachGridEntryOpensItsToolAndOpenedToolsLoseTheirBadge() {
        // The controller is kept, unlike in the other tests, so the same activity can later be
        // paused and resumed.
        ActivityController<NewHomeActivity> controller = Robolectric.buildActivity(NewHomeActivity.class).setup();
        NewHomeActivity home = controller.get();
        RecyclerView grid = home.findViewById(R.id.rv_list);
        // Expected destination per grid position: row i must start tools[i], so this order must
        // follow the adapter's order.
        Class<?>[] tools = {TextCopyActivity.class, TextStylishActivity.class, TextEmoticonsActivity.class,
                TextBlankActivity.class, RepeatedLettersActivity.class, FlipTextActivity.class, RandomTextActivity.class,
                TextToEmojiActivity.class, BoldLettersTextActivity.class, ShuffleTextActivity.class, ReportActivity.class,
                SetActivity.class};
        assertEquals(12, grid.getAdapter().getItemCount());
        for (int i = 0; i < 12; i++) {
            View entry = entry(grid, i);
            // Only rows 4 through 9 carry the new badge at first; rows 0 to 3, 10 and 11 start
            // hidden.
            assertEquals(i >= 4 && i <= 9 ? View.VISIBLE : View.GONE, entry.findViewById(R.id.iv_new).getVisibility());
            entry.performClick();
            // Each click's intent is taken off the shadow's queue at once, so the next pass reads
            // its own intent and not a stale one.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(tools[i].getName(), started.getComponent().getClassName());
            // ReportActivity and SetActivity both get a from extra, 1 and 0; the default of -1
            // makes a missing extra fail.
            if (i == 10) assertEquals(1, started.getIntExtra("from", -1));
            if (i == 11) assertEquals(0, started.getIntExtra("from", -1));
        }
        // Pausing and resuming makes the home screen show its rows again after the tools were
        // opened, and every badge that was shown must now be gone.
        controller.pause().resume();
        idle();
        for (int i = 4; i <= 9; i++) {
            assertEquals(View.GONE, entry(grid, i).findViewById(R.id.iv_new).getVisibility());
        }
    }

    @Test
    public void drawerAndToolbarEntriesDoTheirJobs() {
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        // share: a chooser over the store link
        home.findViewById(R.id.ll_menu04).performClick();
        assertEquals(STORE, shared(home));

        // rate: "do you like it" first, then the stars; five stars open the store listing
        home.findViewById(R.id.ll_menu05).performClick();
        idle();
        // Tapping the positive button must dismiss DoPJDialog, which the null check proves, before
        // StarAppDialog is looked up.
        dialogView(home, DoPJDialog.class, R.id.but_good).performClick();
        idle();
        assertNull(find(home, DoPJDialog.class));
        MyRatingBar stars = (MyRatingBar) dialogView(home, StarAppDialog.class, R.id.rb_star);
        // Child 4 is the fifth star of MyRatingBar, and the test expects it to open the store
        // directly with no further dialog.
        stars.getChildAt(4).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());

        // upgrade, feedback, FAQ
        home.findViewById(R.id.ll_menu06).performClick();
        assertEquals(PlusActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.ll_menu07).performClick();
        assertEquals(FBActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.ll_menu09).performClick();
        assertEquals(FaqActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // privacy: the document, in a browser chooser
        String privacy = "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit";
        // This ResolveInfo is registered for exactly the document's view intent, so the shadow
        // package manager has an activity that handles it; without it the intent would resolve to
        // nothing.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(privacy)), browser);
        home.findViewById(R.id.ll_menu08).performClick();
        // The started intent is a wrapper whose EXTRA_INTENT carries the view intent, so the
        // document URL is read from that inner intent.
        Intent doc = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(privacy, doc.getDataString());
    }

    @Test
    public void feedbackHandsTheTypedTextToTheMailApp() {
        FBActivity feedback = Robolectric.buildActivity(FBActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("Please add more styles");
        feedback.findViewById(R.id.but_fb).performClick();
        // The mail intent arrives in the same wrapper shape as the privacy link: inside is an
        // ACTION_SENDTO to a bare mailto: with the typed text as EXTRA_TEXT.
        Intent mail = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Please add more styles", mail.getStringExtra(Intent.EXTRA_TEXT));
        // The feedback screen must close itself after handing off the text.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void faqListsTheQuestionsOfTheAsset() throws Exception {
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        RecyclerView list = faq.findViewById(R.id.rv_faq);
        // The list fills some time after setup, so the test polls up to 100 rounds of a 20 ms
        // sleep plus idle, about two seconds, and stops as soon as any item is there.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        // The asset must yield seven questions, and row 0 must show the first one's text.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("How do I repeat a text?", ((TextView) entry(list, 0).findViewById(R.id.tvQuestion)).getText().toString());
    }

    @Test
    public void backAsksToConfirmLeavingAndConfirmingGoesToTheLauncher() {
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        home.onBackPressed();
        idle();
        // The sheet sits at the bottom, wrapping its content: a tap mid-screen, above it, closes it and keeps the user on home.
        Dialog sheet = find(home, CloseAppDialog.class).getDialog();
        // Both heights are in pixels, each measured on its own decor view.
        int screen = home.getWindow().getDecorView().getHeight();
        int sheetHeight = sheet.getWindow().getDecorView().getHeight();
        assertEquals(Gravity.BOTTOM, sheet.getWindow().getAttributes().gravity);
        assertTrue(sheetHeight < screen / 2);
        // The sheet is pinned to the bottom, so its top sits at screen - sheetHeight and this y,
        // in the sheet window's coordinates, lands at mid-screen; for a 1920 px screen and a 600
        // px sheet it is 960 - 1320 = -360, which is 360 px above the sheet.
        float above = screen / 2f - (screen - sheetHeight);
        long now = SystemClock.uptimeMillis();
        // A full down and up pair at x = 10 goes straight to the sheet's Dialog, which sees it as
        // a touch outside its window.
        sheet.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, above, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, above, 0));
        idle();
        assertNull(find(home, CloseAppDialog.class));
        // Nothing is started and the activity is not finishing, which shows the outside tap only
        // dismissed the sheet.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        idle();
        // The second back press shows a fresh sheet, and its close entry must start an ACTION_MAIN
        // intent in CATEGORY_HOME, the launcher.
        dialogView(home, CloseAppDialog.class, R.id.tv_close_app).performClick();
        Intent launcher = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, launcher.getAction());
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));

        // Paid users leave without the dialog.
        AppConfig.isVip = true;
        NewHomeActivity paid = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        paid.onBackPressed();
        assertTrue(paid.isFinishing());
    }

    @Test
    public void theBackKeyLeavesEachToolScreen() {
        List<Class<? extends Activity>> tools = Arrays.asList(TextCopyActivity.class, TextStylishActivity.class,
                TextEmoticonsActivity.class, TextBlankActivity.class, RepeatedLettersActivity.class, FlipTextActivity.class,
                RandomTextActivity.class, TextToEmojiActivity.class, BoldLettersTextActivity.class, ShuffleTextActivity.class,
                SetActivity.class, FaqActivity.class);
        for (Class<? extends Activity> tool : tools) {
            // Each screen is built fresh, so one tool's state never carries into the next.
            Activity screen = Robolectric.buildActivity(tool).setup().get();
            // A down then up pair goes through dispatchKeyEvent rather than onBackPressed, so the
            // activity's own key handling is part of what is tested.
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            // The simple class name is the failure message, naming the screen that stayed open.
            assertTrue(tool.getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void aBottomSheetShownUnderATagOpensOnce() {
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        // The dialog is shown under the tag update, and the count below requires exactly one
        // UpDataDialog in the manager afterwards.
        UpDataDialog.newInstance().show(home.getSupportFragmentManager(), "update");
        idle();
        // isShown is true only when the view and all its ancestors are visible, so the button is
        // really on screen.
        assertTrue(dialogView(home, UpDataDialog.class, R.id.bur_updata).isShown());
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UpDataDialog).count());
    }

    @Test
    public void anOfferedUpdateIsShownOnceAndNeverAgain() throws Exception {
        // The system property points the app's config requests at the local server's base URL, and
        // it must be set before any activity is built.
        ConfigServer server = ConfigServer.start();
        System.setProperty("config.base.url", server.baseUrl());
        try {
            NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
            // Polls up to 500 rounds of 20 ms, about ten seconds, until the offered update dialog
            // is added.
            for (int i = 0; i < 500 && find(home, UpDataDialog.class) == null; i++) {
                Thread.sleep(20);
                idle();
            }
            TextView version = (TextView) dialogView(home, UpDataDialog.class, R.id.tv_version);
            assertTrue(version.getText().toString().startsWith("version 1.0."));

            // A second home screen is built after the offer was shown, and a second of sleeping
            // and idling must bring no dialog.
            NewHomeActivity again = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
            Thread.sleep(1000);
            idle();
            assertNull(find(again, UpDataDialog.class));
            // The server saw one update request in all, so the second launch did not ask again.
            assertEquals(1, server.requests("update"));
        } finally {
            // Stopping the server in finally frees it even when an assertion fails.
            server.stop();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRateAndUpdateButtonsStandOutFromWhatIsDrawnBehindThem() {
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        home.findViewById(R.id.ll_menu05).performClick();
        idle();
        assertReadable(find(home, DoPJDialog.class), R.id.but_good, R.id.but_not_good);
        UpDataDialog update = UpDataDialog.newInstance();
        update.showOnce(home.getSupportFragmentManager());
        idle();
        assertReadable(update, R.id.bur_updata);
    }

    /** Each button's text colour has a contrast of 3 or more with the pixel drawn inside its left end. */
    private static void assertReadable(DialogFragment dialog, int... buttons) {
        View decor = dialog.getDialog().getWindow().getDecorView();
        // The bitmap matches the decor view's size, and getLocationInWindow gives coordinates in
        // that same window, so a button's position indexes straight into the bitmap.
        Bitmap drawn = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(drawn));
        for (int id : buttons) {
            TextView button = decor.findViewById(id);
            int[] at = new int[2];
            button.getLocationInWindow(at);
            // The sample point is a tenth of the width in from the left edge, at half height; for
            // a 240 by 60 button at (100, 500) that is pixel (124, 530).
            int behind = drawn.getPixel(at[0] + button.getWidth() / 10, at[1] + button.getHeight() / 2);
            // This is the contrast ratio of the two luminances, each offset by 0.05: black against
            // white gives 1.05 / 0.05 = 21 and equal colours give 1. Dividing the larger by the
            // smaller keeps the ratio at 1 or more whichever side is lighter.
            double a = luminance(button.getCurrentTextColor()) + 0.05, b = luminance(behind) + 0.05;
            assertTrue(text(button) + " contrast " + Math.max(a, b) / Math.min(a, b), Math.max(a, b) / Math.min(a, b) >= 3);
        }
    }

    /**
     * Relative luminance of an sRGB colour, from 0 to 1. Each channel is scaled to 0..1 and
     * linearised, divided by 12.92 up to 0.03928 and raised to the power 2.4 above it, then
     * weighted with green counting most. White gives 1.0 and black 0.0, and alpha is ignored.
     */
    private static double luminance(int color) {
        double[] weight = {0.2126, 0.7152, 0.0722};
        int[] channel = {Color.red(color), Color.green(color), Color.blue(color)};
        double sum = 0;
        for (int i = 0; i < 3; i++) {
            double c = channel[i] / 255.0;
            sum += weight[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return sum;
    }

    /** Scrolls the list to a position and returns the row's view. */
    private static View entry(RecyclerView list, int position) {
        // Scrolling and then idling lets a layout pass create the holder;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // assertion reports that row's position.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /**
     * Returns the first fragment of the type in the manager's list, or null when none is added;
     * the tests read null as the dialog having been dismissed.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /** A view of the shown dialog of the given type. */
    private static View dialogView(FragmentActivity activity, Class<? extends DialogFragment> type, int id) {
        DialogFragment dialog = find(activity, type);
        assertNotNull(type.getSimpleName() + " shown", dialog);
        // Checking isShowing first makes a dismissed dialog whose fragment lingers fail here,
        // instead of handing back a view from a hidden window.
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getDialog().findViewById(id);
    }
}
