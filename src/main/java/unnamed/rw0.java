package unnamed;

/** The evidence-row helper under a shrunk name (see ResultRows). */
public final class rw0 {
    private rw0() {
    }

    public static CheckItem L(CheckResult result, String label, xc0 format) {
        return ResultRows.row(result, label, format);
    }

    private static fc0 openIcon;

    /** The open-in-new icon ComposeSupport's source row shows (a placeholder shape). */
    public static fc0 q() {
        if (openIcon == null) {
            openIcon = Placeholders.icon("Rounded.OpenInNew", "M5,5H19V19H5Z");
        }
        return openIcon;
    }

    /** Compose's hasSpan: whether [spanned] holds a span of [type]. */
    public static boolean t(android.text.Spanned spanned, Class type) {
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }
}
