package unnamed;

/** Stand-in for Compose's Modifier companion (the empty modifier) under the name the files use. */
public final class ThemeTokens {
    private ThemeTokens() {
    }

    public static final StrokeStyle empty = StrokeStyle.EMPTY;
}
