/*
 * Fills a caller's list with one alphabet's glyphs for small letters a to z and then digits 0 to
 * 9. Each fillStyleN picks a TextStyler table, and fill looks every key up through
 * TextStyler.glyph.
 */
package unnamed;

import java.util.List;

/**
 * The six alphabets of the bold letters screen, each as 36 glyphs: a to z, then 0 to 9. Styles 0
 * to 5 are bold serif, bold sans, bold italic, bold script, bold fraktur and double-struck, taken
 * from TextStyler's tables.
 */
public class BoldLetterStyles {
    /**
     * Capitals are absent, so the lists never hold capital glyphs; 'a' reads table slot 26 and '0'
     * reads slot 52.
     */
    private static final String KEYS = "abcdefghijklmnopqrstuvwxyz0123456789";

    public static void fillStyle0(List<String> list) {
        fill(list, TextStyler.BOLD);
    }

    public static void fillStyle1(List<String> list) {
        fill(list, TextStyler.SANS_BOLD);
    }

    public static void fillStyle2(List<String> list) {
        fill(list, TextStyler.BOLD_ITALIC);
    }

    public static void fillStyle3(List<String> list) {
        fill(list, TextStyler.BOLD_SCRIPT);
    }

    public static void fillStyle4(List<String> list) {
        fill(list, TextStyler.BOLD_FRAKTUR);
    }

    public static void fillStyle5(List<String> list) {
        fill(list, TextStyler.DOUBLE_STRUCK);
    }

    /** Appends to the list, so a list filled twice holds 72 entries. */
    private static void fill(List<String> list, int alphabet) {
        for (int i = 0; i < KEYS.length(); i++) {
            list.add(TextStyler.glyph(alphabet, KEYS.charAt(i)));
        }
    }
}
