/*
 * Maps a style number from 0 to 111 to a TextStyler alphabet and a decoration row, then hands both
 * to TextStyler.render, which does the work for each character. The numbers split in two: four
 * enclosed alphabets with no decoration, then twelve decorations times nine alphabets.
 */
package unnamed;

/**
 * Styles 0 to 111 on TextStyler's alphabets. Styles 0 to 3 are the enclosed alphabets TextStyler
 * leaves out. From style 4 on, n - 4 picks decoration (n - 4) / 9 and alphabet (n - 4) % 9, so
 * each decoration appears on the nine alphabets in turn: plain, bold, italic, script, fraktur,
 * double-struck, sans bold, sans italic, monospace.
 */
public class FancyTextStyler {
    private static final int[] ENCLOSED = {TextStyler.NEGATIVE_CIRCLED, TextStyler.PARENTHESIZED,
            TextStyler.SQUARED, TextStyler.NEGATIVE_SQUARED};

    private static final int[] ALPHABETS = {TextStyler.PLAIN, TextStyler.BOLD, TextStyler.ITALIC,
            TextStyler.SCRIPT, TextStyler.FRAKTUR, TextStyler.DOUBLE_STRUCK, TextStyler.SANS_BOLD,
            TextStyler.SANS_ITALIC, TextStyler.MONOSPACE};

    /**
     * Each row: text before and after every letter or digit, then text before and after the whole
     * string. Every row marks each letter, so no letter is left as typed even in the plain alphabet.
     */
    private static final String[][] DECORATIONS = {
            {"", "\u0336", "", ""},                         // strike-through
            {"", "\u0332", "", ""},                         // underline
            {"", "\u0333", "", ""},                         // double underline
            {"", "\u0338", "", ""},                         // slash
            {"", "\u0334", "", ""},                         // tilde overlay
            {"", "\u0308", "", ""},                         // two dots above
            {"", "\u030A", "", ""},                         // ring above
            {"[", "]", "", ""},                             // brackets
            {"", "\u2665", "", ""},                         // hearts
            {"\u224B", "", "", "\u224B"},                   // wavy border
            {"", "\u0359", "\u2605\u5F61 ", " \u5F61\u2605"}, // stars, asterisks below
            {"", "\u0324", "\uA9C1\u0F3A ", " \u0F3B\uA9C2"}  // ornaments, dots below
    };

    /** Returns s in the style, or s unchanged for a style outside 0 to 111. */
    public static String style(String s, int style) {
        // Styles 0 to 3 take no decoration; for example, style 2 renders in SQUARED with all four
        // texts empty.
        if (style >= 0 && style < ENCLOSED.length) {
            return TextStyler.render(s, ENCLOSED[style], "", "", "", "");
        }
        // For example, style 17 gives n = 13, decoration 13 / 9 = 1 (underline) and alphabet 13 %
        // 9 = 4 (fraktur). Style 111 gives n = 107, the last row and monospace.
        int n = style - ENCLOSED.length;
        // 12 rows times 9 alphabets allow 108 values of n, so negative styles and styles from 112
        // up come back unchanged.
        if (n < 0 || n >= DECORATIONS.length * ALPHABETS.length) {
            return s;
        }
        String[] d = DECORATIONS[n / ALPHABETS.length];
        return TextStyler.render(s, ALPHABETS[n % ALPHABETS.length], d[0], d[1], d[2], d[3]);
    }
}
