/*
 * Builds every alphabet table once in a static array, then restyles text code point by code point.
 * render sends each letter or digit through glyph, which turns an ASCII character into a slot and
 * reads that slot of the chosen table. alphabet lays out runs of code points for capitals, small
 * letters and digits, then overwrites single slots with fixes. math derives the start points of
 * the Mathematical Alphanumeric alphabets from their index. style is the public entry; other
 * classes in the package pass alphabet constants straight to render and glyph.
 */
package unnamed;

/**
 * Restyles text into Unicode letter forms. Each alphabet is a table of 62 glyphs: A to Z at 0 to
 * 25, a to z at 26 to 51, 0 to 9 at 52 to 61. Every other character is kept as it is. Styles 0 to
 * 14 are plain alphabets; FancyTextStyler and BoldLetterStyles read the same tables.
 */
public class TextStyler {
    /**
     * These constants index ALPHABETS, so their order must match its rows. The first thirteen also
     * feed math, so each one's value fixes where its alphabet starts.
     */
    static final int BOLD = 0, ITALIC = 1, BOLD_ITALIC = 2, SCRIPT = 3, BOLD_SCRIPT = 4, FRAKTUR = 5,
            DOUBLE_STRUCK = 6, BOLD_FRAKTUR = 7, SANS = 8, SANS_BOLD = 9, SANS_ITALIC = 10,
            SANS_BOLD_ITALIC = 11, MONOSPACE = 12, CIRCLED = 13, NEGATIVE_CIRCLED = 14,
            PARENTHESIZED = 15, SQUARED = 16, NEGATIVE_SQUARED = 17, FULL_WIDTH = 18, REGIONAL = 19,
            PLAIN = 20;

    private static final int BOLD_DIGITS = 0x1D7CE, DOUBLE_STRUCK_DIGITS = 0x1D7D8,
            SANS_DIGITS = 0x1D7E2, SANS_BOLD_DIGITS = 0x1D7EC, MONOSPACE_DIGITS = 0x1D7F6;
    /**
     * Passed as digitSuffix where digits keep their plain form.
     */
    private static final String KEYCAP = "\uFE0F\u20E3";

    /**
     * Indexed by the constants above. The thirteen Mathematical Alphanumeric alphabets come in
     * Unicode order, each 52 code points after the last; the letters they lack are the Letterlike
     * Symbols given as fixes. Alphabets without digits borrow the digits of their weight: regular
     * ones the sans digits, bold ones the bold digits.
     */
    private static final String[][] ALPHABETS = {
            math(BOLD, BOLD_DIGITS),
            math(ITALIC, SANS_DIGITS, "h\u210E"),
            math(BOLD_ITALIC, BOLD_DIGITS),
            math(SCRIPT, SANS_DIGITS, "B\u212C", "E\u2130", "F\u2131", "H\u210B", "I\u2110", "L\u2112",
                    "M\u2133", "R\u211B", "e\u212F", "g\u210A", "o\u2134"),
            math(BOLD_SCRIPT, BOLD_DIGITS),
            math(FRAKTUR, SANS_DIGITS, "C\u212D", "H\u210C", "I\u2111", "R\u211C", "Z\u2128"),
            math(DOUBLE_STRUCK, DOUBLE_STRUCK_DIGITS, "C\u2102", "H\u210D", "N\u2115", "P\u2119", "Q\u211A",
                    "R\u211D", "Z\u2124"),
            math(BOLD_FRAKTUR, BOLD_DIGITS),
            math(SANS, SANS_DIGITS),
            math(SANS_BOLD, SANS_BOLD_DIGITS),
            math(SANS_ITALIC, SANS_DIGITS),
            math(SANS_BOLD_ITALIC, SANS_BOLD_DIGITS),
            math(MONOSPACE, MONOSPACE_DIGITS),
            // Circled 1 to 9 run from U+2460; circled 0 stands apart, and so on below.
            alphabet(0x24B6, 0x24D0, 0x245F, "", "", "0\u24EA"),
            alphabet(0x1F150, 0x1F150, 0x2775, "", "", "0\u24FF"),
            alphabet(0x1F110, 0x249C, 0x2473, "", "", "0(0)"),
            // Squared and negative squared letters have capitals only; digits take an enclosing mark.
            alphabet(0x1F130, 0x1F130, 0, "", "\u20DE"),
            alphabet(0x1F170, 0x1F170, 0, "", KEYCAP),
            alphabet(0xFF21, 0xFF41, 0xFF10, "", ""),
            // A zero width space after each indicator keeps two letters from joining into a flag.
            alphabet(0x1F1E6, 0x1F1E6, 0, "\u200B", KEYCAP),
            alphabet('A', 'a', '0', "", "")
    };

    /** Style number to alphabet, for styles 0 to 14. */
    private static final int[] STYLES = {BOLD, ITALIC, BOLD_ITALIC, SCRIPT, BOLD_SCRIPT, FRAKTUR, BOLD_FRAKTUR,
            DOUBLE_STRUCK, SANS, SANS_BOLD, SANS_BOLD_ITALIC, MONOSPACE, CIRCLED, FULL_WIDTH, REGIONAL};

    /** Returns s in the alphabet of the style, or s unchanged for a style outside 0 to 14. */
    public static String style(String s, int style) {
        // Style numbers are not alphabet constants: through STYLES, style 7 is DOUBLE_STRUCK and
        // style 12 is CIRCLED.
        if (style < 0 || style >= STYLES.length) {
            return s;
        }
        return render(s, STYLES[style], "", "", "", "");
    }

    /**
     * Maps each letter and digit through the alphabet and puts charPrefix and charSuffix around
     * every letter or digit, including letters no alphabet covers; then wraps the whole text.
     */
    static String render(String s, int alphabet, String charPrefix, String charSuffix, String textPrefix,
                         String textSuffix) {
        // null stays null rather than becoming empty text.
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(textPrefix);
        // Walks by code point, so a surrogate pair is read as one character and never split.
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            i += Character.charCount(cp);
            // Spaces and punctuation are copied bare, without charPrefix or charSuffix, so
            // decorations only touch letters and digits.
            if (!Character.isLetterOrDigit(cp)) {
                sb.appendCodePoint(cp);
                continue;
            }
            String glyph = glyph(alphabet, cp);
            sb.append(charPrefix);
            if (glyph != null) {
                sb.append(glyph);
            } else {
                // Letters and digits outside ASCII, such as é, keep their form but still get the
                // decoration.
                sb.appendCodePoint(cp);
            }
            sb.append(charSuffix);
        }
        return sb.append(textSuffix).toString();
    }

    /** The glyph of an ASCII letter or digit in the alphabet, or null for any other code point. */
    static String glyph(int alphabet, int cp) {
        // For example, 'C' gives slot 2, 'c' gives 28 and '7' gives 59.
        int slot = cp >= 'A' && cp <= 'Z' ? cp - 'A' : cp >= 'a' && cp <= 'z' ? 26 + cp - 'a'
                : cp >= '0' && cp <= '9' ? 52 + cp - '0' : -1;
        return slot < 0 ? null : ALPHABETS[alphabet][slot];
    }

    private static String[] math(int index, int digits, String... fixes) {
        // Each alphabet spans 52 code points, capitals then small letters. So BOLD (0) starts at
        // 0x1D400 with small letters at 0x1D41A, and ITALIC (1) starts at 0x1D434.
        int upper = 0x1D400 + 52 * index;
        return alphabet(upper, upper + 26, digits, "", "", fixes);
    }

    /**
     * Capitals run from upper, small letters from lower, each followed by letterSuffix. Digits run
     * from zero; with zero 0 they keep their form and take digitSuffix. A fix is the character it
     * replaces followed by its glyph.
     */
    private static String[] alphabet(int upper, int lower, int zero, String letterSuffix, String digitSuffix,
                                     String... fixes) {
        // Slots 0 to 25 hold capitals, 26 to 51 small letters and 52 to 61 digits, the layout
        // glyph relies on.
        String[] table = new String[62];
        for (int i = 0; i < 26; i++) {
            // letterSuffix follows every letter; when upper equals lower, both cases get the same
            // glyphs.
            table[i] = new StringBuilder().appendCodePoint(upper + i).append(letterSuffix).toString();
            table[26 + i] = new StringBuilder().appendCodePoint(lower + i).append(letterSuffix).toString();
        }
        for (int i = 0; i < 10; i++) {
            // zero == 0 keeps ASCII digits plus digitSuffix; any other zero is the code point of
            // digit 0. The circled table's zero sits one below its first glyph, so 1 lands at
            // U+2460 and slot 52 is left to its fix.
            table[52 + i] = zero == 0 ? (char) ('0' + i) + digitSuffix
                    : new StringBuilder().appendCodePoint(zero + i).toString();
        }
        for (String fix : fixes) {
            char c = fix.charAt(0);
            // A fix overwrites the slot of its first character: 'h' goes to 33, 'C' to 2 and '0'
            // to 52. Fixes run last, so they override the computed run.
            table[c >= 'a' ? 26 + c - 'a' : c >= 'A' ? c - 'A' : 52 + c - '0'] = fix.substring(1);
        }
        return table;
    }
}
