package unnamed;

import io.github.torrenex.droynis.R;

/** About: the app's logo, name and version, what it does, the feedback e-mail, its link, and what's new. */
public final class ActionRow {
    private ActionRow() {
    }

    /** Where the Shizuku app comes from (the page ActionTask opens when Shizuku is not installed). */
    static final String SHIZUKU_RELEASES = "https://github.com/RikkaApps/Shizuku/releases";

    public static void render(Consumer1 onOpenLink, Action onSendFeedback, ComposeScope composer, int changed) {
        composer.startGroup(1780268213);
        UiKit.lazyColumn(composer, SizeModifiers.fillMaxSize(StrokeStyle.EMPTY), 16F, 12F, (UiKit.Content) c -> {
            // The app's logo, the default of its composition local (LocalDefaultProvider draws it).
            UiKit.image(c, (IconAsset) c.consume(SizeUtils.DefaultSpec), ModifierUtils.stringResource(R.string.app_logo, c), null, 72F);
            UiKit.text(c, ModifierUtils.stringResource(R.string.app_name, c), UiKit.type(c).headlineSmall, Colors.UNSPECIFIED, null, 0);
            UiKit.text(c, ModifierUtils.stringResource(R.string.about_version, new Object[] {"1.3.0"}, c), UiKit.type(c).bodyMedium,
                    Colors.UNSPECIFIED, null, 0);
            UiKit.text(c, ModifierUtils.stringResource(R.string.about_text, c), UiKit.type(c).bodyMedium, Colors.UNSPECIFIED, null, 0);
            UiKit.button(c, ModifierUtils.stringResource(R.string.about_feedback, c), onSendFeedback, true, UiKit.TONAL);
            UiKit.text(c, ModifierUtils.stringResource(R.string.about_feedback_address, c), UiKit.type(c).bodySmall, UiKit.scheme(c).s, null, 0);
            UiKit.button(c, ModifierUtils.stringResource(R.string.about_shizuku_link, c),
                    UiKit.act(() -> onOpenLink.invoke(SHIZUKU_RELEASES)), true, UiKit.TEXT);
            UiKit.text(c, ModifierUtils.stringResource(R.string.whats_new_title, c), UiKit.type(c).titleMedium, Colors.UNSPECIFIED, null, 0);
            UiKit.text(c, ModifierUtils.stringResource(R.string.whats_new_text, c), UiKit.type(c).bodyMedium, Colors.UNSPECIFIED, null, 0);
        });
        composer.endGroup();
    }
}
