package unnamed;

/**
 * The app's small check rows that the restart lambdas recompose (ContentRenderer2, ToggleAction, TextRenderer):
 * a check's detail without its actions, an evidence row with a switch, and a header row. Written on the Compose
 * stand-in's kit (UiKit), like CheckDetailScreen.
 */
public final class CheckRowViews {
    private CheckRowViews() {
    }

    /** The check's title and id, the last scan's status and summary (or "not run"), and its description; dimmed when not enabled. */
    public static void checkDetail(CheckSpec check, CheckEntry entry, boolean enabled, ComposeScope composer) {
        composer.startGroup(-1730512871);
        UiKit.column(composer, SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), 8F, null, (UiKit.Content) c -> {
            Typography type = UiKit.type(c);
            ColorScheme colors = UiKit.scheme(c);
            long color = enabled ? Colors.UNSPECIFIED : colors.s;
            CheckOutcome outcome = entry == null ? null : entry.outcome;
            UiKit.text(c, check.title, type.titleMedium, color, null, 0);
            UiKit.text(c, check.id, type.bodySmall, colors.s, null, 1);
            UiKit.row(c, null, 8F, null, (UiKit.Content) row -> {
                UiKit.icon(row, null, null, CheckDetailScreen.statusColor(outcome == null ? null : outcome.status, row), null, 12F);
                UiKit.text(row, ModifierUtils.stringResource(outcome == null ? io.github.torrenex.droynis.R.string.status_not_run
                        : CheckDetailScreen.statusLabel(outcome.status), row), UiKit.type(row).labelLarge, color, null, 1);
            });
            if (outcome != null) {
                UiKit.text(c, outcome.summary, type.bodyMedium, color, null, 0);
            }
            UiKit.text(c, check.explanation, type.bodySmall, colors.s, null, 0);
        });
        composer.endGroup();
    }

    /**
     * An evidence row (label and value) with a switch that is on when enabled: switching it on runs onEnabled,
     * off runs onDisabled. A flagged row's label shows in the accent colour.
     */
    public static void toggleRow(CheckItem item, Action onEnabled, boolean enabled, Action onDisabled, boolean flagged,
            ComposeScope composer) {
        composer.startGroup(1268950627);
        UiKit.row(composer, SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), 8F, null, (UiKit.Content) row -> {
            UiKit.column(row, UiKit.weight(StrokeStyle.EMPTY, 1F, true), 2F, null, (UiKit.Content) c -> {
                UiKit.text(c, item.label, UiKit.type(c).labelLarge, flagged ? UiKit.scheme(c).a : Colors.UNSPECIFIED, null, 0);
                if (item.value != null) {
                    UiKit.text(c, item.value, UiKit.type(c).bodyMedium, Colors.UNSPECIFIED, null, 0);
                }
            });
            UiKit.toggle(row, enabled, (Consumer1) on -> ((Boolean) on ? onEnabled : onDisabled).invoke(), true, item.label);
        });
        composer.endGroup();
    }

    /** A header: its icon, the name (larger when flag is set) over the tag; a click on it runs onClick when given. */
    public static void header(HeaderIcon icon, String name, String tag, Action onClick, boolean flag, ComposeScope composer) {
        composer.startGroup(-566339411);
        StrokeStyle modifier = SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY);
        if (onClick != null) {
            modifier = UiKit.clickable(modifier, true, onClick);
        }
        UiKit.row(composer, modifier, 12F, null, (UiKit.Content) row -> {
            UiKit.icon(row, icon, null, Colors.UNSPECIFIED, null, 24F);
            UiKit.column(row, UiKit.weight(StrokeStyle.EMPTY, 1F, true), 2F, null, (UiKit.Content) c -> {
                Typography type = UiKit.type(c);
                UiKit.text(c, name, flag ? type.titleLarge : type.titleMedium, Colors.UNSPECIFIED, null, 0);
                if (tag != null) {
                    UiKit.text(c, tag, type.bodySmall, UiKit.scheme(c).s, null, 0);
                }
            });
        });
        composer.endGroup();
    }
}
