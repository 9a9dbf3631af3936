/*
 * Captures one AppThemeDefaults.AppTheme call's arguments so that invoking it with a composer
 * repeats that call unchanged, returning VoidResult.instance.
 */
package unnamed;

/** The restart lambda of AppThemeDefaults.AppTheme: composes the theme again with the same arguments. */
public final class ThemeContentLambda implements BinaryFunction {
    private final boolean useDarkTheme;
    private final SeedColor seedColor;
    private final ThemeContent content;
    private final int changed;
    private final int defaults;

    public ThemeContentLambda(boolean useDarkTheme, SeedColor seedColor, ThemeContent content, int changed, int defaults) {
        this.useDarkTheme = useDarkTheme;
        this.seedColor = seedColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The composer's own changedFlags argument is ignored; the captured changed value is
        // passed with its lowest bit forced on, so 4 becomes 5.
        AppThemeDefaults.AppTheme(useDarkTheme, seedColor, content, (ComposeScope) composer, changed | 1, defaults);
        return VoidResult.instance;
    }
}
