/*
 * Tests of the letter tools, each run as: build the activity, type into its binding's inputs, tap
 * Generate and compare the output view. Each test then checks the size label and checks copy
 * against the clipboard, share against the shared text, and clear against empty views. Empty
 * input, or input with nothing to produce, must leave the output as it was. The bold and random
 * tools must raise their AppPreferences counters once per Generate with text.
 * RepeatedLettersActivity.repeatLetters is also called directly to check each glyph and how the
 * pattern's pieces are consumed.
 */
package auto.text.repeater.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import auto.text.repeater.free.act.BoldLettersTextActivity;
import auto.text.repeater.free.act.FlipTextActivity;
import auto.text.repeater.free.act.RandomTextActivity;
import auto.text.repeater.free.act.RepeatedLettersActivity;
import auto.text.repeater.free.act.ShuffleTextActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.AsciiBanner;

public class LettersTest extends AppTest {
    /**
     * One code point written as a surrogate pair, which is two chars and four UTF-8 bytes; it
     * checks that the tools neither split nor miscount such a character.
     */
    private static final String EMOJI = "\ud83d\ude00";

    private static String size(Activity a, String s) {
        // Formats the size label resource with the given size text, so the expected strings follow
        // the current locale's wording.
        return a.getString(R.string.repeated_letters_text04, s);
    }

    @Test
    public void boldLettersInEachStyleThenCopyShareClear() {
        BoldLettersTextActivity a = Robolectric.buildActivity(BoldLettersTextActivity.class).setup().get();
        // The spinner offers six output styles, one for each list in styles below.
        assertEquals(6, a.binding.spacerSpinner.getCount());
        a.binding.generateButton.performClick(); // empty input: nothing
        idle();
        assertEquals("", text(a.binding.previewText));
        a.binding.textInput.setText("ab 12");
        List<List<String>> styles = Arrays.asList(a.style0Chars, a.style1Chars, a.style2Chars, a.style3Chars, a.style4Chars, a.style5Chars);
        for (int i = 0; i < 6; i++) {
            a.binding.spacerSpinner.setSelection(i);
            idle();
            a.binding.generateButton.performClick();
            idle();
            List<String> st = styles.get(i);
            // The indexes follow the style lists' layout, with a at 0, b at 1 and digits from 26,
            // so 1 and 2 sit at 27 and 28; the space in ab 12 yields nothing.
            assertEquals(st.get(0) + st.get(1) + st.get(27) + st.get(28), text(a.binding.previewText));
        }
        a.binding.spacerSpinner.setSelection(0);
        idle();
        a.binding.generateButton.performClick();
        idle();
        // Bold serif a b 1 2, the space dropped as the code does: four 4-byte letters.
        assertEquals("\ud835\udc1a\ud835\udc1b\ud835\udfcf\ud835\udfd0", text(a.binding.previewText));
        // Four letters of four UTF-8 bytes each give 16 bytes.
        assertEquals(size(a, "16.0B"), text(a.binding.textSizeText));
        a.binding.textInput.setText("Hi!");
        a.binding.spacerSpinner.setSelection(5);
        idle();
        a.binding.generateButton.performClick();
        idle();
        assertEquals("\ud835\udd59\ud835\udd5a", text(a.binding.previewText)); // double-struck h i, "!" dropped
        // The six loop taps, the style-0 tap and the Hi! tap make 8; the first tap, with empty
        // input, is not counted.
        assertEquals(8, AppPreferences.getInstance().getInt(AppConfig.KEY_NEW_HOME_TEXT05_COUNT)); // Generate taps with text

        a.binding.copyButton.performClick();
        assertEquals(text(a.binding.previewText), clip(a));
        a.binding.shareButton.performClick();
        assertEquals(text(a.binding.previewText), shared(a));
        a.binding.clearButton.performClick();
        assertEquals("", text(a.binding.previewText));
        assertEquals("", text(a.binding.textInput));
    }

    @Test
    public void repeatedLettersDrawsTextWithPatternThenCopyShareClear() {
        RepeatedLettersActivity a = Robolectric.buildActivity(RepeatedLettersActivity.class).setup().get();
        a.binding.ted01.setText("AB");
        a.binding.butGenerate.performClick(); // no pattern: nothing
        idle();
        assertEquals("", text(a.binding.tvText));
        a.binding.ted02.setText("*");
        a.binding.butGenerate.performClick();
        idle();
        // Each glyph is followed by an extra newline, so consecutive glyphs are separated by a
        // blank line.
        String drawnA = "  ***\n*        *\n*        *\n*****\n*        *\n*        *\n\n";
        String drawnB = "****\n*        *\n*        *\n****\n*        *\n*        *\n****\n\n";
        assertEquals(drawnA + drawnB, text(a.binding.tvText));
        // All the characters are ASCII, so the byte count equals the string's length.
        assertEquals(size(a, (drawnA + drawnB).length() + ".0B"), text(a.binding.tvTextSize));

        a.binding.ted01.setText("ab");
        a.binding.ted02.setText(EMOJI);
        a.binding.butGenerate.performClick();
        idle();
        // A pattern outside the BMP must draw exactly what AsciiBanner renders for A and B with
        // it.
        assertEquals(AsciiBanner.renderA(EMOJI) + AsciiBanner.renderB(EMOJI), text(a.binding.tvText));

        a.binding.btnActionCopy.performClick();
        assertEquals(text(a.binding.tvText), clip(a));
        a.binding.btnActionShare.performClick();
        // Share sends the text trimmed, without the trailing blank lines that copy keeps.
        assertEquals(text(a.binding.tvText).trim(), shared(a));
        a.binding.butClear.performClick();
        // One concatenation checks that the output and both inputs were cleared.
        assertEquals("", text(a.binding.tvText) + text(a.binding.ted01) + text(a.binding.ted02));
    }

    @Test
    public void eachLetterAndDigitDrawsItsOwnGlyph() {
        RepeatedLettersActivity a = Robolectric.buildActivity(RepeatedLettersActivity.class).setup().get();
        String l = "*\n*\n*\n*\n*\n*\n*******\n\n";
        String t = "*******\n" + "      *\n".repeat(6) + "\n";
        String p = "****\n*        *\n*        *\n****\n*\n*\n*\n\n";
        String z = "*******\n              *\n            *\n         *\n       *\n   *\n*******\n\n";
        String one = "      *\n    **\n  *  *\n*    *\n      *\n      *\n*******\n\n";
        // Five glyphs in a row, each followed by its blank line; t and z come from lowercase
        // input.
        assertEquals(l + t + p + z + one, a.repeatLetters("LtPz1", "*"));
        Set<String> glyphs = new HashSet<>();
        for (char c : "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray()) {
            String g = a.repeatLetters(String.valueOf(c), "#");
            // Lower and upper case must give the same glyph, and add returning false on a repeat
            // makes all 36 glyphs distinct.
            assertEquals(g, a.repeatLetters(String.valueOf(Character.toUpperCase(c)), "#"));
            assertTrue(glyphs.add(g));
        }
        // Spaces and marks draw nothing, so the result is empty.
        assertEquals("", a.repeatLetters(" !?", "#"));
    }

    @Test
    public void spacesUseAWholePatternPiece() {
        RepeatedLettersActivity a = Robolectric.buildActivity(RepeatedLettersActivity.class).setup().get();
        // A space or a mark takes the next piece and draws nothing ...
        assertEquals(a.repeatLetters("a", "x") + a.repeatLetters("b", "z"), a.repeatLetters("a b", "xyz"));
        // ... and a surrogate pair is one piece there too (it was split, leaving a lone half).
        String out = a.repeatLetters("a b", EMOJI);
        // A pattern of one code point is a single piece, so the space uses it up and the output
        // equals that of ab.
        assertEquals(a.repeatLetters("ab", EMOJI), out);
        // Pieces wrap around: with x and the emoji, in a  b the a takes x, the two spaces take the
        // emoji and x, and b gets the emoji again.
        assertEquals(a.repeatLetters("a", "x") + a.repeatLetters("b", EMOJI), a.repeatLetters("a  b", "x" + EMOJI));
    }

    @Test
    public void flipReversesInTheAssetFontThenCopyShareClear() {
        FlipTextActivity a = Robolectric.buildActivity(FlipTextActivity.class).setup().get();
        a.binding.butGenerate.performClick(); // empty input: nothing
        idle();
        assertEquals("", text(a.binding.tvText));
        a.binding.ted01.setText("abc");
        a.binding.butGenerate.performClick();
        idle();
        // The text is reversed by characters, so abc becomes cba.
        assertEquals("cba", text(a.binding.tvText));
        a.binding.ted01.setText("I " + EMOJI + " it");
        a.binding.butGenerate.performClick();
        idle();
        // The surrogate pair keeps its order while the words around it reverse; reversing char by
        // char would swap its halves.
        assertEquals("ti " + EMOJI + " I", text(a.binding.tvText));

        a.binding.btnActionCopy.performClick();
        assertEquals("ti " + EMOJI + " I", clip(a));
        a.binding.btnActionShare.performClick();
        assertEquals("ti " + EMOJI + " I", shared(a));
        a.binding.butClear.performClick();
        assertEquals("", text(a.binding.tvText) + text(a.binding.ted01));
    }

    @Test
    public void sizeLabelCountsUtf8BytesInFittingUnits() {
        FlipTextActivity a = Robolectric.buildActivity(FlipTextActivity.class).setup().get();
        // Before any Generate the label shows 0 with no unit.
        assertEquals(size(a, "0"), text(a.binding.tvTextSize));
        // Sizes are in UTF-8 bytes: héllo is 5 chars but é takes two bytes, giving 6; the emoji
        // gives 4; and 1536 bytes divided by 1024 give 1.5KB.
        String[][] cases = {{"h\u00e9llo", "6.0B"}, {EMOJI, "4.0B"}, {"a".repeat(1536), "1.5KB"}};
        for (String[] c : cases) {
            a.binding.ted01.setText(c[0]);
            a.binding.butGenerate.performClick();
            idle();
            assertEquals(size(a, c[1]), text(a.binding.tvTextSize));
        }
    }

    private static String sortedChars(String s) {
        // Sorting a word's chars gives a key that is equal for any two anagrams.
        char[] c = s.toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    private static List<String> row(RecyclerView rv, int i, int id) {
        String s = text(rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id));
        // Returns the row's text, trimmed and split on single spaces, as a mutable list.
        return new ArrayList<>(Arrays.asList(s.trim().split(" ")));
    }

    @Test
    public void shuffleListsThreeShufflesOfTheSameWordsThenCopyShareClear() {
        ShuffleTextActivity a = Robolectric.buildActivity(ShuffleTextActivity.class).setup().get();
        idle();
        RecyclerView rv = a.binding.shuffleList;
        // Three empty rows exist right after setup, one per kind of shuffle.
        assertEquals(Arrays.asList("", "", ""), a.adapter.getData()); // the run at start
        for (String input : new String[]{"one two", "the  quick brown fox"}) {
            a.binding.textEditor.setText(input);
            a.binding.generateButton.performClick();
            idle();
            // Measuring and laying out at 1080 by 1920 gives all three rows view holders.
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 1920);
            // Splitting on runs of spaces means the double space in the second input yields no
            // empty word.
            List<String> words = new ArrayList<>(Arrays.asList(input.split(" +")));
            List<String> wordOrder = row(rv, 0, R.id.tv_shuffle), letters = row(rv, 1, R.id.tv_shuffle), both = row(rv, 2, R.id.tv_shuffle);
            assertEquals(a.getString(R.string.shuffle_text01), text(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)));
            assertEquals(a.getString(R.string.shuffle_text03), text(rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_title)));
            wordOrder.sort(null);
            List<String> sorted = new ArrayList<>(words);
            sorted.sort(null);
            // Row 0 shuffles only the word order, so once sorted it equals the sorted input words.
            assertEquals(sorted, wordOrder);
            List<String> wordKeys = new ArrayList<>(), letterKeys = new ArrayList<>(), bothKeys = new ArrayList<>();
            for (int i = 0; i < words.size(); i++) {
                wordKeys.add(sortedChars(words.get(i)));
                letterKeys.add(sortedChars(letters.get(i)));
                bothKeys.add(sortedChars(both.get(i)));
            }
            // Row 1 shuffles the letters inside each word but keeps word positions, so input word
            // i and row word i must be anagrams.
            assertEquals(wordKeys, letterKeys);
            wordKeys.sort(null);
            bothKeys.sort(null);
            // Row 2 does both, so only the sorted lists of anagram keys have to match.
            assertEquals(wordKeys, bothKeys);
        }
        List<String> shown = new ArrayList<>(a.adapter.getData());
        a.binding.textEditor.setText("");
        a.binding.generateButton.performClick(); // empty input: the rows stay
        idle();
        // Empty input leaves the three rows as they were.
        assertEquals(shown, a.adapter.getData());

        // Copy and share sit in each row and act on that row's text alone.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_action_copy).performClick();
        assertEquals(shown.get(1), clip(a));
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_action_share).performClick();
        assertEquals(shown.get(2), shared(a));
        a.binding.textEditor.setText("x");
        a.binding.clearButton.performClick();
        assertEquals("", text(a.binding.textEditor));
    }

    @Test
    public void randomTextMakesTheCountFromTheCheckedCharactersThenCopyShareClear() {
        RandomTextActivity a = Robolectric.buildActivity(RandomTextActivity.class).setup().get();
        RadioButton[] choices = {a.binding.rb01, a.binding.rb02, a.binding.rb03, a.binding.rb04, a.binding.rb05, a.binding.rb06};
        // One pattern per radio button, in order: lowercase, uppercase, digits, letters, letters
        // and digits, and those plus symbols; each must fill exactly 40 characters.
        String[] patterns = {"[a-z]{40}", "[A-Z]{40}", "[0-9]{40}", "[a-zA-Z]{40}", "[a-zA-Z0-9]{40}", "[a-zA-Z0-9!@#$%&*?+=_~()\\[\\]{}<>-]{40}"};
        a.binding.butGenerate.performClick(); // empty input: nothing
        idle();
        assertEquals("", text(a.binding.tvText));
        a.binding.ted01.setText("40");
        for (int i = 0; i < 6; i++) {
            choices[i].performClick();
            a.binding.butGenerate.performClick();
            idle();
            assertTrue(text(a.binding.tvText), text(a.binding.tvText).matches(patterns[i]));
            assertEquals(size(a, "40.0B"), text(a.binding.tvTextSize));
        }
        // The counter rises once per Generate with text; the first tap, with empty input, is not
        // counted.
        assertEquals(6, AppPreferences.getInstance().getInt(AppConfig.KEY_NEW_HOME_TEXT03_COUNT));
        choices[2].performClick();
        a.binding.ted01.setText("7");
        a.binding.butGenerate.performClick();
        idle();
        String shown = text(a.binding.tvText);
        assertTrue(shown, shown.matches("[0-9]{7}"));
        a.binding.ted01.setText("0"); // nothing to make: the text stays
        a.binding.butGenerate.performClick();
        idle();
        // A count of 0 produces nothing and leaves the earlier text in place.
        assertEquals(shown, text(a.binding.tvText));

        a.binding.btnActionCopy.performClick();
        assertEquals(shown, clip(a));
        a.binding.btnActionShare.performClick();
        assertEquals(shown, shared(a));
        a.binding.butClear.performClick();
        assertEquals("", text(a.binding.tvText) + text(a.binding.ted01));
        a.binding.btnActionCopy.performClick(); // nothing shown: nothing copied
        // The clipboard still holds the earlier text, so copying an empty result writes nothing.
        assertEquals(shown, clip(a));
    }
}
