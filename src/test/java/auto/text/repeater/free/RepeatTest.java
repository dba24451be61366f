/*
 * Robolectric tests that type a text and a count into the repeat screens, press repeat and read
 * the result line. The separators after each copy come from SetActivity's three switches. Those
 * persist, and both TextCopy and TextHome read them at repeat time, so already open screens follow
 * later changes. The first repeat adds a rating dialog under the tag "dialog". TextCopy can also
 * round-trip a styled text through the stylish picker's activity result. The toast() and shared()
 * helpers come from AppTest.
 */
package auto.text.repeater.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import auto.text.repeater.free.Mydialog.DoPJDialog;
import auto.text.repeater.free.act.CopyStylishActivity;
import auto.text.repeater.free.act.SetActivity;
import auto.text.repeater.free.act.TextCopyActivity;
import auto.text.repeater.free.act.TextHomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.TextStyler;

/** The repeat screens (TextCopy, its stylish picker, Settings, TextHome), as a new user uses them. */
public class RepeatTest extends AppTest {

    /**
     * No idle after setup here; repeat() idles after each click instead.
     */
    private static TextCopyActivity openCopy() {
        return Robolectric.buildActivity(TextCopyActivity.class).setup().get();
    }

    /**
     * Fills both fields, presses repeat and idles so posted work finishes, then returns what the
     * result line shows, which is the hint when nothing was repeated.
     */
    private static String repeat(TextCopyActivity a, String text, String count) {
        a.binding.etTypeMessageView.setText(text);
        a.binding.etNumberView.setText(count);
        a.binding.tvRepeatAsBtnView.performClick();
        idle();
        return a.binding.tvRepeatedText.getText().toString();
    }

    /**
     * Same steps on TextHome, whose binding has the same field names.
     */
    private static String repeat(TextHomeActivity a, String text, String count) {
        a.binding.etTypeMessageView.setText(text);
        a.binding.etNumberView.setText(count);
        a.binding.tvRepeatAsBtnView.performClick();
        idle();
        return a.binding.tvRepeatedText.getText().toString();
    }

    /** Opens Settings as TextCopy's button does, flips the chosen rows, and closes it. */
    private static void setSeparators(boolean space, boolean newLine, boolean verticalSpace) {
        // The "from" extra is 1, as TextCopy's settings button sends it.
        ActivityController<SetActivity> c = Robolectric.buildActivity(SetActivity.class,
                new Intent().putExtra("from", 1)).setup();
        SetActivity set = c.get();
        // Each row click toggles its switch, so a row is clicked only when its state differs from
        // the wanted one; clicking always would undo switches already set.
        if (set.binding.switchTextSpace.isChecked() != space) set.binding.llTextSpace.performClick();
        if (set.binding.switchTextNewLine.isChecked() != newLine) set.binding.llTextNewLine.performClick();
        if (set.binding.switchTextVerticalSpace.isChecked() != verticalSpace) set.binding.llTextVerticalSpace.performClick();
        idle();
        // The activity is run down through destroy, so whatever it does on leaving is done before
        // the next repeat.
        c.pause().stop().destroy();
    }

    @Test
    public void repeatByDefaultAddsASpaceAndFirstRepeatAsksForARating() {
        TextCopyActivity a = openCopy();
        // The default separator is one space after every copy, the last one included.
        assertEquals("hi hi hi ", repeat(a, "hi", "3"));
        Fragment dialog = a.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(dialog instanceof DoPJDialog);

        // commitNow removes the dialog at once, so the check below sees only whether a second
        // repeat adds it again.
        a.getSupportFragmentManager().beginTransaction().remove(dialog).commitNow();
        assertEquals("yo yo ", repeat(a, "yo", "2"));
        assertNull("the rating is asked only once", a.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void emptyTextShowsTheTipAndChangesNothing() {
        TextCopyActivity a = openCopy();
        // Empty text leaves the hint in the result line and shows the text_text_tip toast.
        assertEquals(a.getString(R.string.text_tr_tv_repeated_message_text_hint), repeat(a, "", "3"));
        assertEquals(a.getString(R.string.text_text_tip), toast());
        repeat(a, "hi", "3");
        // Empty text after a real repeat keeps the earlier result, "hi hi hi " for count 3, rather
        // than a new one for count 2.
        assertEquals("hi hi hi ", repeat(a, "", "2"));
    }

    @Test
    public void emptyCountMeansTen() {
        TextCopyActivity a = openCopy();
        // An empty count repeats ten times and writes "10" back into the field.
        assertEquals("a a a a a a a a a a ", repeat(a, "a", ""));
        assertEquals("10", a.binding.etNumberView.getText().toString());
    }

    @Test
    public void copyPutsTheResultOnTheClipboard() {
        TextCopyActivity a = openCopy();
        repeat(a, "hi", "2");
        a.binding.btnActionCopy.performClick();
        idle();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the result as shown, trailing space included, and a confirmation
        // toast follows.
        assertEquals("hi hi ", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(a.getString(R.string.text_sub_text16), toast());
    }

    @Test
    public void shareHandsTheResultToAChooser() {
        TextCopyActivity a = openCopy();
        repeat(a, "hi", "2");
        a.binding.btnActionShare.performClick();
        assertEquals("hi hi ", shared(a));
    }

    @Test
    public void resetRestoresTheHintAndCountTen() {
        TextCopyActivity a = openCopy();
        repeat(a, "hi", "2");
        // Reset acts at once, with no idle needed: it clears the text, restores the hint and puts
        // the count back to 10.
        a.binding.ivReset.performClick();
        assertEquals(a.getString(R.string.text_tr_tv_repeated_message_text_hint), a.binding.tvRepeatedText.getText().toString());
        assertEquals("", a.binding.etTypeMessageView.getText().toString());
        assertEquals("10", a.binding.etNumberView.getText().toString());
    }

    @Test
    public void theStylishPickersChoiceComesBackAndIsRepeated() {
        TextCopyActivity a = openCopy();
        a.binding.etTypeMessageView.setText("hi");
        a.binding.etNumberView.setText("2");
        // The picker gets the typed text as "copyText"; the count stays on this screen.
        a.binding.cvSt.performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(CopyStylishActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("hi", open.getStringExtra("copyText"));

        CopyStylishActivity picker = Robolectric.buildActivity(CopyStylishActivity.class, open).setup().get();
        idle();
        RecyclerView list = picker.binding.rvStylishList;
        // The picker lists 126 styles.
        assertEquals(126, list.getAdapter().getItemCount());
        // RecyclerView creates no view holders until it is measured and laid out, and without this
        // the lookup below would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent chosen = shadowOf(picker).getResultIntent();
        // Row 0 returns the text styled by TextStyler.style with index 0, under the "stylishText"
        // extra.
        String styled = TextStyler.style("hi", 0);
        assertEquals(styled, chosen.getStringExtra("stylishText"));

        // Delivers the picker's result as if it had finished; the screen repeats the styled text
        // with the count of 2 typed earlier, one space after each copy.
        shadowOf(a).receiveResult(open, Activity.RESULT_OK, chosen);
        idle();
        assertEquals(styled + " " + styled + " ", a.binding.tvRepeatedText.getText().toString());
    }

    @Test
    public void settingsOpensFromTheRepeatScreenAndKeepsItsSwitchesAcrossARestart() {
        TextCopyActivity a = openCopy();
        a.binding.btnFabSettings.performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(SetActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("from", 0));

        ActivityController<SetActivity> c = Robolectric.buildActivity(SetActivity.class, open).setup();
        SetActivity set = c.get();
        // Defaults: space on, new line and vertical space off.
        assertTrue(set.binding.switchTextSpace.isChecked());
        assertFalse(set.binding.switchTextNewLine.isChecked());
        assertFalse(set.binding.switchTextVerticalSpace.isChecked());
        // Both a row click and a direct switch change are kept, so either path saves the choice.
        set.binding.llTextSpace.performClick();
        set.binding.switchTextNewLine.setChecked(true);
        idle();
        c.pause().stop().destroy();

        // A new SetActivity from the same intent shows the saved states, not the defaults.
        SetActivity again = Robolectric.buildActivity(SetActivity.class, open).setup().get();
        assertFalse(again.binding.switchTextSpace.isChecked());
        assertTrue(again.binding.switchTextNewLine.isChecked());
        assertFalse(again.binding.switchTextVerticalSpace.isChecked());
        // TextCopy, open the whole time, uses the new rule at its next repeat: new line only, so
        // "hi\nhi\n".
        assertEquals("hi\nhi\n", repeat(a, "hi", "2"));
    }

    @Test
    public void separatorRulesAreReadByBothRepeatScreens() {
        // {space, new line, vertical space} -> what follows each copy
        Object[][] cases = {
                {false, true, false, "hi\nhi\n"},
                {false, false, true, "hi\n\nhi\n\n"},
                {false, false, false, "hihi"},
                {true, true, true, "hi \n\n\nhi \n\n\n"},
                {true, false, false, "hi hi "},
        };
        // Each switch adds its own part in order: space " ", new line "\n", vertical space "\n\n".
        // All three give " \n\n\n", and none gives the copies run together. Both screens are built
        // once before the loop, so each case proves they read the settings per repeat, not at
        // creation.
        TextCopyActivity copy = openCopy();
        TextHomeActivity home = Robolectric.buildActivity(TextHomeActivity.class).setup().get();
        for (Object[] c : cases) {
            setSeparators((Boolean) c[0], (Boolean) c[1], (Boolean) c[2]);
            assertEquals("TextCopy " + c[3], c[3], repeat(copy, "hi", "2"));
            assertEquals("TextHome " + c[3], c[3], repeat(home, "hi", "2"));
        }
    }

    @Test
    public void textHomeRepeatsResetsFromItsMenuAndOpensItsDrawer() {
        TextHomeActivity home = Robolectric.buildActivity(TextHomeActivity.class).setup().get();
        assertEquals("hi hi hi ", repeat(home, "hi", "3"));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("dialog") instanceof DoPJDialog);

        // The reset menu item restores the hint, an empty text and count 10, like TextCopy's reset
        // button.
        shadowOf(home).clickMenuItem(R.id.text_reset);
        assertEquals(home.getString(R.string.text_tr_tv_repeated_message_text_hint), home.binding.tvRepeatedText.getText().toString());
        assertEquals("", home.binding.etTypeMessageView.getText().toString());
        assertEquals("10", home.binding.etNumberView.getText().toString());

        home.binding.flMenu.performClick();
        // Robolectric does not draw, and the drawer slides from draw's computeScroll: run those frames here.
        for (int frame = 0; frame < 60; frame++) {
            // Sixty frames of 16 ms give about a second of animation time. The drawer's scroll
            // step is driven by hand after each frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            home.binding.drawerLayout.computeScroll();
        }
        idle();
        assertTrue(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }
}
