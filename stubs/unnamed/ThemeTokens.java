package unnamed;

import java.util.Collections;

/**
 * Stand-in under the name ThemeTokens for two things the shrinker merged: Compose's Modifier companion (the
 * empty modifier: a, INSTANCE, empty, DEFAULT; see StrokeStyle), and the app's text-style tokens that its
 * screens read from a composition local (titleStyle, labelStyle, bodyStyle).
 */
public final class ThemeTokens extends rq0 {
    public final TextStyle titleStyle;
    public final TextStyle labelStyle;
    public final TextStyle bodyStyle;

    public ThemeTokens(TextStyle titleStyle, TextStyle labelStyle, TextStyle bodyStyle) {
        super(Collections.emptyList());
        this.titleStyle = titleStyle;
        this.labelStyle = labelStyle;
        this.bodyStyle = bodyStyle;
    }

    public static final ThemeTokens a = new ThemeTokens(null, null, null);
    public static final ThemeTokens INSTANCE = a;
    public static final ThemeTokens empty = a;
    public static final ThemeTokens DEFAULT = a;
}
