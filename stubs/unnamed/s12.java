package unnamed;

/** Stand-in for Material3's Text under a shrunk name (see BoxRenderer). */
public final class s12 {
    private s12() {
    }

    public static void b(String text, StrokeStyle modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyleSpec style, Object composer, int changed, int changed1, int mask) {
        // The composer is cast to r80, so a composer of another type throws here.
        BoxRenderer.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration,
                lineHeight, overflow, softWrap, maxLines, minLines, style, (r80) composer, changed, changed1, mask);
    }
}
