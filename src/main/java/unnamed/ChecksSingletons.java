/*
 * Builds each piece once, at class initialisation, through two helpers. text draws a string
 * resource in the labelLarge style, and icon draws an icon of size 18 with null for its first two
 * arguments. Every piece gets its own negative key, from -1001 to -1009. The help dialog's title
 * and text are built inline because they use the headlineSmall and bodyMedium styles instead.
 */
package unnamed;

import io.github.torrenex.droynis.R;

/** The results list's fixed composable pieces: the "all" chips' labels and icons, icons, and the help dialog's texts. */
public final class ChecksSingletons {
    private ChecksSingletons() {
    }

    /**
     * res is an Android string resource id, looked up each time the content runs, not when the
     * lambda is built.
     */
    private static ComposableLambda text(int key, int res) {
        return new ComposableLambda(key, false, (UiKit.Content) c -> UiKit.text(c, ModifierUtils.stringResource(res, c),
                UiKit.type(c).labelLarge, Colors.UNSPECIFIED, null, 0));
    }

    private static ComposableLambda icon(int key) {
        return new ComposableLambda(key, false, (UiKit.Content) c -> UiKit.icon(c, null, null, Colors.UNSPECIFIED, null, 18F));
    }

    public static final ComposableLambda ALL_CATEGORIES_LABEL = text(-1001, R.string.checks_all_categories);
    /**
     * The four icon pieces are identical apart from their key.
     */
    public static final ComposableLambda ALL_CATEGORIES_ICON = icon(-1002);
    public static final ComposableLambda MUTED_ICON = icon(-1003);
    public static final ComposableLambda MESSAGE_ICON = icon(-1004);
    public static final ComposableLambda MESSAGE_ACTION = null;
    public static final ComposableLambda ALL_TIERS_LABEL = text(-1005, R.string.checks_all_tiers);
    public static final ComposableLambda ALL_TIERS_ICON = icon(-1006);
    public static final ComposableLambda HELP_DIALOG_ICON = icon(-1007);
    public static final ComposableLambda HELP_DIALOG_TITLE = new ComposableLambda(-1008, false, (UiKit.Content) c ->
            UiKit.text(c, ModifierUtils.stringResource(R.string.menu_help, c), UiKit.type(c).headlineSmall, Colors.UNSPECIFIED, null, 0));
    public static final ComposableLambda HELP_DIALOG_TEXT = new ComposableLambda(-1009, false, (UiKit.Content) c ->
            UiKit.text(c, ModifierUtils.stringResource(R.string.help_text, c), UiKit.type(c).bodyMedium, Colors.UNSPECIFIED, null, 0));
}
