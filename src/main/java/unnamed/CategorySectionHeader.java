package unnamed;

/**
 * A category section (SettingsScreenContent's CheckCategory destination, drawn by the root's sectionRenderer): the
 * old UI's section header, SplashContentLambda mode 0 (the title, and the expand icon over the section's content),
 * over the section's content, in a scrolling list. The header itself takes no click (the old caller that toggled it
 * is not in the tree), so its visible state stays expanded and the content shows.
 */
public final class CategorySectionHeader {
    private CategorySectionHeader() {
    }

    public static void render(String title, ComposableLambda content, ComposeScope composer) {
        composer.startGroup(-1518895574);
        xs0 visible = (xs0) remember(composer, Boolean.TRUE);
        xs0 alpha = (xs0) remember(composer, 1.0F);
        ContentSlot slot = new ContentSlot(content, true, 1518895574);
        UiKit.lazyColumn(composer, SizeModifiers.fillMaxSize(StrokeStyle.EMPTY), 0F, 8F, (UiKit.Content) c ->
                new SplashContentLambda(null, title, null, visible, alpha, slot).invoke(c, 0));
        composer.endGroup();
    }

    private static Object remember(ComposeScope composer, Object initial) {
        Object held = composer.rememberedValue();
        if (held == r80.EMPTY) {
            held = new xs0(initial);
            composer.updateRememberedValue(held);
        }
        return held;
    }
}
