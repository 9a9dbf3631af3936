package unnamed;

/** Stand-in for Material3's Text under a shrunk name: b(text, modifier, color, ..., maxLines, ..., style). */
public final class sq1 {
    private sq1() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, r80 composer, int changed, int changed1, int mask) {
        UiKit.text(composer, text, (TextStyleSpec) style, color == 0L ? Colors.UNSPECIFIED : color, (StrokeStyle) modifier,
                maxLines == Integer.MAX_VALUE ? 0 : maxLines);
    }
}
