package unnamed;

import io.github.torrenex.droynis.R;

/** About: the app, its version, its links and the feedback e-mail. */
public final class ActionRow {
    private ActionRow() {
    }

    public static void render(Consumer1 onOpenLink, Action onSendFeedback, ComposeScope composer, int changed) {
        composer.startGroup(1780268213);
        UiKit.lazyColumn(composer, SizeModifiers.fillMaxSize(StrokeStyle.EMPTY), 16F, 12F, (UiKit.Content) c -> {
            UiKit.text(c, ModifierUtils.stringResource(R.string.app_name, c), UiKit.type(c).headlineSmall, Colors.UNSPECIFIED, null, 0);
            UiKit.text(c, ModifierUtils.stringResource(R.string.about_version, new Object[] {"1.3.0"}, c), UiKit.type(c).bodyMedium,
                    Colors.UNSPECIFIED, null, 0);
            UiKit.button(c, ModifierUtils.stringResource(R.string.about_feedback, c), onSendFeedback, true, UiKit.TONAL);
        });
        composer.endGroup();
    }
}
