/*
 * Draws a letter or digit as a block glyph of six to eight rows. Each filled cell is a copy of the
 * target string, and each blank cell is the padding string that paddingFor picks from that target.
 * Every render method gets that padding once, writes its rows as strings ending in a newline, and
 * joins them in order through a StringBuffer collect. The last row ends with two newlines, so
 * glyphs printed one after another are parted by an empty line. No state is shared, so call order
 * never matters. Columns line up only when one printed target and one padding string show at the
 * same width.
 */
package unnamed;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class AsciiBanner {
    /**
     * Seven rows: a four-mark top row and a four-mark fourth row close a bowl whose sides sit at
     * cells 0 and 5, then three single marks form the stem. With target "A" the padding is two
     * spaces, so the second row is "A", eight spaces, then "A".
     */
    public static String renderP(String target) {
        String empty = paddingFor(target);
        // The list is streamed in order and appended into one StringBuffer; the combiner only
        // matters for split streams, and a collection's stream() is sequential.
        return Arrays.asList(
                target + target + target + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + target + target + target + "\n",
                target + "\n",
                target + "\n",
                target + "\n\n"
        ).stream().collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * The sides sit at cells 0 and 6 for three rows, then an inner mark steps from cell 2 (row
     * five) to cell 3 (row six) as the tail; the last row has marks at cells 1, 2 and 4, leaving
     * cell 3 open.
     */
    public static String renderQ(String target) {
        String empty = paddingFor(target);
        return Arrays.asList(
                empty + target + target + target + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                target + empty + target + empty + empty + empty + target + "\n",
                target + empty + empty + target + empty + target + "\n",
                empty + target + target + empty + target + "\n\n"
        ).stream().collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * The first four rows match renderP. The last three put a second mark one, two and four
     * cells right, the first two shifted by an extra ASCII space.
     */
    public static String renderR(String target) {
        // The nudging spaces are plain ASCII, so the leg's steps depend on the padding: with
        // target "A" and two-space padding, the second mark of rows five to seven comes after
        // three, five and eight spaces.
        String empty = paddingFor(target);
        return Arrays.asList(
                target + target + target + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + target + target + target + "\n",
                target + empty + " " + target + "\n",
                target + empty + empty + " " + target + "\n",
                target + empty + empty + empty + empty + target + "\n\n"
        ).stream().collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Top row of four marks from cell 1, two left marks, a three-mark middle from cell 1, two rows
     * with a mark at cell 5, and a four-mark base from cell 0.
     */
    public static String renderS(String target) {
        String empty = paddingFor(target);
        return Arrays.asList(
                empty + target + target + target + target + "\n",
                target + "\n",
                target + "\n",
                empty + target + target + target + "\n",
                empty + empty + empty + empty + empty + target + "\n",
                empty + empty + empty + empty + empty + target + "\n",
                target + target + target + target + "\n\n"
        ).stream().collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Stream.of gives the same ordered join as the list form above; a seven-mark bar over six
     * rows, each with one mark at cell 3, the middle of cells 0 to 6.
     */
    public static String renderT(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                target + target + target + target + target + target + target + "\n",
                empty + empty + empty + target + "\n",
                empty + empty + empty + target + "\n",
                empty + empty + empty + target + "\n",
                empty + empty + empty + target + "\n",
                empty + empty + empty + target + "\n",
                empty + empty + empty + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Six rows with marks at cells 0 and 6, closed by four marks at cells 1 to 4, so the lower
     * corners stay open.
     */
    public static String renderU(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                target + empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                empty + target + target + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Only six rows: four with marks at cells 0 and 5, then the sides close in to cells 1 and 4
     * and meet at cells 2 and 3.
     */
    public static String renderV(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                empty + target + empty + empty + target + "\n",
                empty + empty + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Four rows with marks at cells 0 and 5, then two rows with a third mark between them and a
     * closing row. A literal ASCII space after a blank shifts the next mark by half a two-space
     * cell; with target "A" the fifth row reads "A", three spaces, "A", three spaces, "A".
     */
    public static String renderW(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + empty + " " + target + empty + " " + target + "\n",
                target + empty + " " + target + empty + " " + target + "\n",
                empty + " " + target + empty + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Diagonals run from cells 0 and 6 inward one cell per row to a single centre mark in row
     * four, then back out. An ASCII space before the right marks of rows three and five and before
     * the centre shifts them, so with target "A" row four is seven spaces and then "A".
     */
    public static String renderX(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                target + empty + empty + empty + empty + empty + target + "\n",
                empty + target + empty + empty + empty + target + "\n",
                empty + empty + target + empty + " " + target + "\n",
                empty + empty + empty + " " + target + "\n",
                empty + empty + target + empty + " " + target + "\n",
                empty + target + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * The first three rows close in like renderX, then four rows hold one mark three cells
     * in.
     */
    public static String renderY(String target) {
        // Unlike renderX there is no ASCII nudge: row three has marks at cells 2 and 4, and the
        // stem sits exactly at cell 3, using padding alone.
        String empty = paddingFor(target);
        return Stream.of(
                target + empty + empty + empty + empty + empty + target + "\n",
                empty + target + empty + empty + empty + target + "\n",
                empty + empty + target + empty + target + "\n",
                empty + empty + empty + target + "\n",
                empty + empty + empty + target + "\n",
                empty + empty + empty + target + "\n",
                empty + empty + empty + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Two seven-mark bars hold a diagonal whose steps mix padding with literal ASCII spaces. With
     * target "A" and two-space padding, rows two to six put their mark after 14, 12, 9, 7 and 3
     * spaces. With full-width padding the same rows mix two widths, so the steps come out
     * differently.
     */
    public static String renderZ(String target) {
        String empty = paddingFor(target);
        return Arrays.asList(
                target + target + target + target + target + target + target + "\n",
                empty + empty + empty + empty + empty + empty + empty + target + "\n",
                empty + empty + empty + empty + empty + "  " + target + "\n",
                empty + empty + empty + "   " + target + "\n",
                empty + empty + "   " + target + "\n",
                empty + " " + target + "\n",
                target + target + target + target + target + target + target + "\n\n"
        ).stream().collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }


    /**
     * Chooses the blank-cell string from two tests: whether the whole target is one character in
     * the common CJK ideograph range, and whether the symbol pattern occurs anywhere in it. The
     * symbol test is checked first, then the CJK test, then the default. A null target throws
     * NullPointerException at the first matcher call, and an empty target gets two ASCII spaces.
     */
    public static String paddingFor(String str) {
        //数字判断
        String a = "[0-9]*";
        Pattern p = Pattern.compile(a);
        Matcher m = p.matcher(str);
        boolean b1 = m.matches();
        String b = "[a-zA-Z]";
        Pattern p2 = Pattern.compile(b);
        Matcher m2 = p2.matcher(str);
        boolean b2 = m2.matches();
        String c = "[\u4e00-\u9fa5]";
        Pattern p3 = Pattern.compile(c);
        Matcher m3 = p3.matcher(str);
        // matches() needs the entire target to be exactly one character from this range, so "中"
        // gets full-width padding while the two-character "中文" does not, unless the symbol search
        // below hits.
        boolean b3 = m3.matches();
        String regStr = "[\\uD83C\\uDF00-\\uD83D\\uDE4F\\uD83C\\uDF80-\\uD83D\\uDDFF\\uD83C\\uDDEe-\\uD83C\\uDDFF\\uD83D\\uDc00-\\uD83D\\uDE4F\\uD83D\\uDE80-\\uD83D\\uDEFF\\u2600-\\u26FF\\u2700-\\u27BF\\ufeef\\uD83C\\uDDE6-\\uD83C\\uDDFF]+";
        //表情符号
        Pattern pattern = Pattern.compile(regStr,
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        Matcher emm1 = pattern.matcher(str);
        // find() searches rather than matching the whole string, so a single such symbol anywhere,
        // even after ordinary letters, gives full-width padding.
        boolean emm = emm1.find();
        // Full-width space for CJK characters and emoji, two ASCII spaces otherwise
        return emm ? "　" : b3 ? "　" : "  ";
    }


    /**
     * An eight-cell-wide oval: marks at cells 2 to 4 on the top and bottom rows, at cells 1 and 6
     * on rows two and six, and at cells 0 and 7 on the three middle rows.
     */
    public static String render0(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                empty + empty + target + target + target + "\n",
                empty + target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + empty + target + "\n",
                empty + target + empty + empty + empty + empty + target + "\n",
                empty + empty + target + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * A flag climbs from cell 3 in row one out to cell 0 in row four, while each row keeps the
     * stem mark at cell 3; two stem rows and a seven-mark base follow.
     */
    public static String render1(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                empty + empty + empty + target + "\n",
                empty + empty + target + target + "\n",
                empty + target + empty + target + "\n",
                target + empty + empty + target + "\n",
                empty + empty + empty + target + "\n",
                empty + empty + empty + target + "\n",
                target + target + target + target + target + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * A four-mark arc with sides at cells 0 and 6, then a diagonal stepping from cell 5 down to
     * cell 2, one cell per row, onto a seven-mark base.
     */
    public static String render2(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                empty + target + target + target + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                empty + empty + empty + empty + empty + target + "\n",
                empty + empty + empty + empty + target + "\n",
                empty + empty + empty + target + "\n",
                empty + empty + target + "\n",
                target + target + target + target + target + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Top and bottom arcs from cell 1 and corner rows with marks at cells 0 and 6; between them
     * the right side moves to cell 5, and row four holds a single mark at cell 3 as the middle
     * notch.
     */
    public static String render3(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                empty + target + target + target + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                empty + empty + empty + empty + empty + target + "\n",
                empty + empty + empty + target + "\n",
                empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                empty + target + target + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * A stroke falls from cell 5 at the top right to cell 1, followed by a five-mark crossbar and
     * two stem rows at cell 5. Rows two and three add literal ASCII spaces, so with target "A"
     * they start with eight and five spaces.
     */
    public static String render4(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                empty + empty + empty + empty + empty + target + "\n",
                empty + empty + empty + "  " + target + target + "\n",
                empty + empty + " " + target + empty + " " + target + "\n",
                empty + target + empty + empty + empty + target + "\n",
                target + target + target + target + target + "\n",
                empty + empty + empty + empty + empty + target + "\n",
                empty + empty + empty + empty + empty + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * A five-mark top, two left marks, a five-mark middle, two rows with a mark at cell 6, and a
     * five-mark base.
     */
    public static String render5(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                target + target + target + target + target + "\n",
                target + "\n",
                target + "\n",
                target + target + target + target + target + "\n",
                empty + empty + empty + empty + empty + empty + target + "\n",
                empty + empty + empty + empty + empty + empty + target + "\n",
                target + target + target + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * A top arc from cell 1, two left marks, a four-mark row opening the bowl, two rows with marks
     * at cells 0 and 6, and a bottom arc from cell 1.
     */
    public static String render6(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                empty + target + target + target + target + "\n",
                target + "\n",
                target + "\n",
                target + target + target + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                empty + target + target + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * A seven-mark bar, a mark at cell 7, then a diagonal of padding plus literal spaces that ends
     * with one mark at cell 0. With target "A", rows three to six put the mark after 10, 8, 6 and
     * 3 spaces.
     */
    public static String render7(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                target + target + target + target + target + target + target + "\n",
                empty + empty + empty + empty + empty + empty + empty + target + "\n",
                empty + empty + empty + empty + "  " + target + "\n",
                empty + empty + empty + "  " + target + "\n",
                empty + empty + "  " + target + "\n",
                empty + " " + target + "\n",
                target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Two stacked loops with a waist: marks at cells 0 and 6, then at 1 and 5, meet as adjacent
     * marks at cells 2 and 3 in row four, then widen again below.
     */
    public static String render8(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                empty + target + target + target + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                empty + target + empty + empty + empty + target + "\n",
                empty + empty + target + target + "\n",
                empty + target + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                empty + target + target + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * A closed top loop over rows one to four with sides at cells 0 and 6. Two tail rows put six
     * blanks and one ASCII space before the mark, thirteen spaces for target "A". A bottom arc
     * from cell 1 closes the glyph.
     */
    public static String render9(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                empty + target + target + target + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                empty + target + target + target + target + "\n",
                empty + empty + empty + empty + empty + empty + " " + target + "\n",
                empty + empty + empty + empty + empty + empty + " " + target + "\n",
                empty + target + target + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Only six rows: a three-mark top from cell 1, sides at cells 0 and 5, and a five-mark
     * crossbar on row four.
     */
    public static String renderA(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                empty + target + target + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + target + target + target + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Four-mark bars on rows one, four and seven, with side marks at cells 0 and 5 between them.
     */
    public static String renderB(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                target + target + target + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + target + target + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + target + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Eight rows: arcs from cell 1 on top and bottom, marks at cells 0 and 6 on rows two and
     * seven, and four rows holding only the left mark.
     */
    public static String renderC(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                empty + target + target + target + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                target + "\n",
                target + "\n",
                target + "\n",
                target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                empty + target + target + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Four-mark top and bottom bars enclose five rows with marks at cells 0 and 5.
     */
    public static String renderD(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                target + target + target + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + target + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * No blank cells: five-mark bars on rows one, four and seven with single left marks between
     * them, so the output is the same whatever the padding.
     */
    public static String renderE(String target) {
        paddingFor(target);
        return Stream.of(
                target + target + target + target + target + "\n",
                target + "\n",
                target + "\n",
                target + target + target + target + target + "\n",
                target + "\n",
                target + "\n",
                target + target + target + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Like renderE but with a four-mark middle bar and no bottom bar; only marks and newlines are
     * emitted.
     */
    public static String renderF(String target) {
        paddingFor(target);
        return Stream.of(
                target + target + target + target + target + "\n",
                target + "\n",
                target + "\n",
                target + target + target + target + "\n",
                target + "\n",
                target + "\n",
                target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * A top arc from cell 1 and sides at cells 0 and 6, a left-only third row, and a fourth row
     * with marks at cells 0 and 2 to 4 forming the inner bar, then two side rows and a bottom arc.
     */
    public static String renderG(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                empty + target + target + target + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                target + "\n",
                target + empty + target + target + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                empty + target + target + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Marks at cells 0 and 5 on six rows around a five-mark crossbar on row four.
     */
    public static String renderH(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + target + target + target + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Five-mark bars on top and bottom hold five rows with a single mark at cell 3.
     */
    public static String renderI(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                target + target + target + target + target + "\n",
                empty + empty + empty + target + "\n",
                empty + empty + empty + target + "\n",
                empty + empty + empty + target + "\n",
                empty + empty + empty + target + "\n",
                empty + empty + empty + target + "\n",
                target + target + target + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * A six-mark top bar and a stem at cell 4 for four rows, then a hook with marks at cells 0 and
     * 3 and a last row at cells 1 and 2.
     */
    public static String renderJ(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                target + target + target + target + target + target + "\n",
                empty + empty + empty + empty + target + "\n",
                empty + empty + empty + empty + target + "\n",
                empty + empty + empty + empty + target + "\n",
                empty + empty + empty + empty + target + "\n",
                target + empty + empty + target + "\n",
                empty + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * A left stem with an arm whose mark moves in from cell 4 to cell 1 by row four, where the two
     * marks touch, then back out to cell 4.
     */
    public static String renderK(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                target + empty + empty + empty + target + "\n",
                target + empty + empty + target + "\n",
                target + empty + target + "\n",
                target + target + "\n",
                target + empty + target + "\n",
                target + empty + empty + target + "\n",
                target + empty + empty + empty + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Six single marks at the left edge over a seven-mark base; with no blank cells, the padding
     * never shows.
     */
    public static String renderL(String target) {
        paddingFor(target);
        return Stream.of(
                target + "\n",
                target + "\n",
                target + "\n",
                target + "\n",
                target + "\n",
                target + "\n",
                target + target + target + target + target + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Sides at cells 0 and 7 on five rows; row two doubles them inward, and rows three and four
     * carry inner marks that meet at cell 3.
     */
    public static String renderM(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                target + empty + empty + empty + empty + empty + empty + target + "\n",
                target + target + empty + empty + empty + empty + target + target + "\n",
                target + empty + target + empty + target + empty + target + "\n",
                target + empty + empty + target + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + empty + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * Sides at cells 0 and 6 on every row, with a diagonal mark moving from cell 1 in row two to
     * cell 5 in row six, one cell per row.
     */
    public static String renderN(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                target + empty + empty + empty + empty + empty + target + "\n",
                target + target + empty + empty + empty + empty + target + "\n",
                target + empty + target + empty + empty + empty + target + "\n",
                target + empty + empty + target + empty + empty + target + "\n",
                target + empty + empty + empty + target + empty + target + "\n",
                target + empty + empty + empty + empty + target + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }

    /**
     * A ring: four-mark arcs at cells 1 to 4 on top and bottom, and five rows with marks at cells
     * 0 and 6.
     */
    public static String renderO(String target) {
        String empty = paddingFor(target);
        return Stream.of(
                empty + target + target + target + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                target + empty + empty + empty + empty + empty + target + "\n",
                empty + target + target + target + target + "\n\n").collect(StringBuffer::new, StringBuffer::append, StringBuffer::append).toString();
    }
}
