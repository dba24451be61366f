/*
 * Checks the stylish-text screen, the picker screen and the two style tables behind them, driving
 * the screens as a user would. open() builds TextStylishActivity and lets its first fill run.
 * generate() types into the input, clicks generate and copies the adapter's list. row() lays out
 * the RecyclerView so the view holder for a position exists and its buttons can be clicked.
 * styles() builds the expected 126 strings directly from TextStyler and FancyTextStyler, so the
 * screen's order is checked against the tables. read() turns styled glyphs back into plain ASCII
 * through NFKD and Unicode character names, so legibility is checked without a table per style.
 */
package auto.text.repeater.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import auto.text.repeater.free.act.CopyStylishActivity;
import auto.text.repeater.free.act.TextStylishActivity;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.FancyTextStyler;
import unnamed.TextStyler;

/** The stylish text screen and its style tables, as a new user uses them. */
public class StylishTest extends AppTest {
    /**
     * The 62 characters are 26 capitals, 26 small letters and 10 digits. Each case together with
     * the digits gives the 36 counted later.
     */
    private static final String ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private static TextStylishActivity open() {
        TextStylishActivity a = Robolectric.buildActivity(TextStylishActivity.class).setup().get();
        // open() returns only after idling, so the list filled on open is already in the adapter.
        idle();
        return a;
    }

    private static List<String> generate(TextStylishActivity a, String text) {
        a.binding.textInput.setText(text);
        a.binding.generateButton.performClick();
        idle();
        // The copy keeps the result fixed even if the adapter's list is later refilled by another
        // generate.
        return new ArrayList<>(a.adapter.getData());
    }

    /** The row at position, laid out as on screen. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView makes holders only for laid-out positions. The list is scrolled, measured
        // and laid out at 1080×1920 first, otherwise findViewHolderForAdapterPosition gives null
        // and itemView throws.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The 126 styles in screen order: TextStyler 0..14, then FancyTextStyler 0..87 and 89..111. */
    private static List<String> styles(String s) {
        List<String> out = new ArrayList<>();
        // 15 TextStyler styles plus 112 FancyTextStyler indices minus the skipped 88 gives 126.
        // For example, list index 15 is FancyTextStyler 0 and list index 103 is FancyTextStyler
        // 89.
        for (int i = 0; i <= 14; i++) out.add(TextStyler.style(s, i));
        for (int i = 0; i <= 111; i++) if (i != 88) out.add(FancyTextStyler.style(s, i));
        return out;
    }

    /**
     * Takes a plain letter or digit from the end of a character's name. For example, "REGIONAL
     * INDICATOR SYMBOL LETTER A" gives group 1 "A", and "... DIGIT ONE" gives group 2 "ONE".
     */
    private static final Pattern NAMED = Pattern.compile("(?:LETTER|CAPITAL|SMALL) ([A-Z])$|DIGIT (ZERO|ONE|TWO|THREE|FOUR|FIVE|SIX|SEVEN|EIGHT|NINE)$");
    private static final List<String> DIGITS = List.of("ZERO", "ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT", "NINE");

    /**
     * What a reader sees: each styled letter or digit read back as its plain form (by its compatibility
     * decomposition, or by its Unicode name for the negative circled/squared and regional forms), spaces
     * kept, decoration dropped.
     */
    private static String read(String styled) {
        StringBuilder sb = new StringBuilder();
        // NFKD maps compatibility forms, such as mathematical bold letters, to their plain
        // letters. Combining marks it splits off are at 128 or above and match no name, so they
        // are dropped.
        Normalizer.normalize(styled, Normalizer.Form.NFKD).codePoints().forEach(cp -> {
            // Plain ASCII letters, digits and spaces are kept as they are. Other ASCII, such as
            // punctuation, goes to the name lookup, matches nothing and is dropped.
            if (cp < 128 && (Character.isLetterOrDigit(cp) || cp == ' ')) {
                sb.appendCodePoint(cp);
                return;
            }
            // Character.getName gives null for an unassigned code point. String.valueOf turns that
            // into "null", which the pattern does not match.
            Matcher m = NAMED.matcher(String.valueOf(Character.getName(cp)));
            // A digit name is turned back into its number by its place in DIGITS, so "ONE" → 1.
            if (m.find()) sb.append(m.group(1) != null ? m.group(1) : String.valueOf(DIGITS.indexOf(m.group(2))));
        });
        return sb.toString().trim();
    }

    @Test
    public void generateListsTheTextIn126DistinctStylesThatReadAsTheText() {
        TextStylishActivity a = open();
        List<String> rows = generate(a, "Hello 123");
        // The rows must equal the tables' output in screen order, and all 126 must differ.
        assertEquals(styles("Hello 123"), rows);
        assertEquals(126, new HashSet<>(rows).size());
        for (String r : rows) {
            // The comparison ignores case because the capital-only alphabets read "Hello" as
            // "HELLO".
            assertTrue(r, read(r).equalsIgnoreCase("Hello 123"));
            // Any plain run of "Hello" or "123" left in a row means that style failed to restyle
            // some of the text.
            assertFalse("letters restyled: " + r, r.contains("Hello"));
            assertFalse("digits restyled: " + r, r.contains("123"));
        }
        // Row 7 as laid out must show the same string as the adapter's data, which checks that the
        // holder binds tv_sty_text.
        assertEquals(rows.get(7), ((TextView) row(a.binding.stylishList, 7).findViewById(R.id.tv_sty_text)).getText().toString());
    }

    @Test
    public void withNoTextTheListShowsStylishText() {
        TextStylishActivity a = open();
        assertEquals("on open", styles("Stylish Text"), a.adapter.getData());
        generate(a, "abc");
        // Generating from empty input after a real text goes back to the "Stylish Text" sample
        // rather than showing an empty list.
        assertEquals(styles("Stylish Text"), generate(a, ""));
    }

    @Test
    public void clearEmptiesTheInput() {
        TextStylishActivity a = open();
        a.binding.textInput.setText("Hello");
        a.binding.clearButton.performClick();
        assertEquals("", a.binding.textInput.getText().toString());
    }

    @Test
    public void copyPutsExactlyThatRowOnTheClipboard() {
        TextStylishActivity a = open();
        List<String> rows = generate(a, "Hello 123");
        // The copy icon of row 40 must copy that row's own text, not the input text or a
        // neighbouring row.
        row(a.binding.stylishList, 40).findViewById(R.id.iv_text_copy).performClick();
        idle();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must be exactly the text of that row.
        assertEquals(rows.get(40), cm.getPrimaryClip().getItemAt(0).getText().toString());
        // blankj's toast carries its text in its own view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(a.getString(R.string.text_stylish_text_copied), toast.getText().toString());
    }

    @Test
    public void shareSendsTheRowThroughAChooser() {
        TextStylishActivity a = open();
        List<String> rows = generate(a, "Hello 123");
        row(a.binding.stylishList, 3).findViewById(R.id.iv_text_share).performClick();
        // Row 3's share icon is expected to send that row's text on through a chooser.
        assertEquals(rows.get(3), shared(a));
    }

    @Test
    public void whatsAppSendsTheRowToWhatsApp() {
        TextStylishActivity a = open();
        List<String> rows = generate(a, "Hello 123");
        row(a.binding.stylishList, 20).findViewById(R.id.iv_text_whatsapp).performClick();
        // The WhatsApp button must start an ACTION_SEND aimed at the com.whatsapp package, with
        // the row as EXTRA_TEXT.
        Intent send = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(rows.get(20), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theInputCallsEveryWatcherUntilItIsRemoved() {
        TextStylishActivity a = open();
        List<String> seen = new ArrayList<>();
        TextWatcher first = watcher(seen, "first"), second = watcher(seen, "second");
        a.binding.textInput.addTextChangedListener(first);
        a.binding.textInput.addTextChangedListener(second);
        // Each setText calls afterTextChanged once on each watcher, in the order the watchers were
        // added.
        a.binding.textInput.setText("a");
        assertEquals(Arrays.asList("first", "second"), seen);
        seen.clear();
        a.binding.textInput.removeTextChangedListener(first);
        // After removal only the second watcher sees the change, so removing one watcher leaves
        // the others in place.
        a.binding.textInput.setText("b");
        assertEquals(Arrays.asList("second"), seen);
    }

    private static TextWatcher watcher(List<String> seen, String name) {
        return new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) { seen.add(name); }
        };
    }

    @Test
    public void openingMarksTheMenuSeenAndToolbarHomeLeaves() {
        TextStylishActivity a = open();
        // Opening the screen alone sets the "is_open_menu01" preference.
        assertTrue(AppPreferences.getInstance().getBoolean("is_open_menu01", false));
        View home = null;
        // The toolbar's navigation button is its ImageButton child. If there were none, home stays
        // null and the click below throws.
        for (int i = 0; i < a.binding.toolbar.getChildCount(); i++) {
            if (a.binding.toolbar.getChildAt(i) instanceof ImageButton) home = a.binding.toolbar.getChildAt(i);
        }
        home.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void theBannerShowsOnlyWhileUnpaid() {
        TextStylishActivity a = open();
        // While unpaid, the open screen's banner layout has one child.
        assertEquals(1, a.binding.bannerAdLayout.getChildCount());
        AppConfig.setVip(true);
        // setVip(true) hides the banner of the screen already open.
        assertEquals(View.INVISIBLE, a.binding.bannerAdLayout.getVisibility());
        // A screen opened after paying adds no banner at all.
        assertEquals(0, open().binding.bannerAdLayout.getChildCount());
    }

    @Test
    public void thePickerShowsTheSameForms() {
        CopyStylishActivity picker = Robolectric.buildActivity(CopyStylishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CopyStylishActivity.class).putExtra("copyText", "Hello 123")).setup().get();
        idle();
        // The picker must list exactly what the main screen generates for the same text.
        assertEquals(generate(open(), "Hello 123"), picker.stylishAdapter.getData());
    }

    @Test
    public void everyStyleRestylesEachLetterAndDigitDistinctlyAndReadably() {
        List<String> whole = styles(ALNUM);
        assertEquals("the styles differ", 126, new HashSet<>(whole).size());
        // Each style is checked one character at a time, so a clash between two glyphs can be
        // traced to a single style and letter.
        for (int s = 0; s < 126; s++) {
            // Squared and regional alphabets have capitals only, so case may merge; nothing else may.
            Set<String> upper = new HashSet<>(), lower = new HashSet<>();
            for (char c : ALNUM.toCharArray()) {
                String g = styles(String.valueOf(c)).get(s);
                // A style that leaves any letter or digit unchanged fails here.
                assertFalse("style " + s + " restyles " + c, g.equals(String.valueOf(c)));
                assertTrue("style " + s + " reads " + c + " as " + read(g), read(g).equalsIgnoreCase(String.valueOf(c)));
                // Digits count in both sets. Capitals go only into upper and small letters only
                // into lower, so a style that maps 'a' and 'A' to one glyph still passes.
                if (!Character.isLowerCase(c)) upper.add(g);
                if (!Character.isUpperCase(c)) lower.add(g);
            }
            // Each set must hold 36 different glyphs, so no two letters of one case, and no letter
            // and digit, share a glyph within a style.
            assertEquals("style " + s, 36, upper.size());
            assertEquals("style " + s, 36, lower.size());
        }
    }

    @Test
    public void everyStyleKeepsWhatItDoesNotRestyle() {
        // The kept text mixes punctuation, a newline, a tab and an emoji. Each styled result must
        // contain it whole, so these pass through unchanged and with nothing inserted between
        // them.
        String kept = " ,.!?-_@#\n\t😀";
        for (String styled : styles(kept)) {
            assertTrue(styled, styled.contains(kept));
        }
        // Letters outside plain ASCII, such as an accented Latin letter and a CJK character, must
        // come through unstyled.
        for (String styled : styles("é中")) {
            assertTrue(styled, styled.contains("é") && styled.contains("中"));
        }
    }
}
