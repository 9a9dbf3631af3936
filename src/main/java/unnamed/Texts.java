package unnamed;

import kotlin.text.StringsKt;

/** Wording helpers the checks share: text tests, joins and evidence rows for reads. */
public final class Texts {
    private Texts() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat4(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** A builder started with five parts. */
    public static StringBuilder builder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** text + number. */
    public static String withNumber(String text, int number) {
        return text + number;
    }

    /** The one-row evidence list for a read (see EvidenceRows). */
    public static java.util.List rowsFor(CheckResult result, String label) {
        return EvidenceRows.rowsFor(result, label);
    }

    /** Material3's Text under this name (see BoxRenderer.render). */
    public static void text(String text, StrokeStyle modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyleSpec style, r80 composer, int changed, int changed1, int mask) {
        BoxRenderer.render(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
