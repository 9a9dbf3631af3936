/*
 * Composes one results-list row as a full-width clickable card: a status icon, then a column with
 * the check's title and a status line coloured by its verdict. The verdict comes from the row's
 * CheckReport, and a click passes the row's FilterItem to onSelect.
 */
package unnamed;

import io.github.torrenex.droynis.R;

/** One check in the results list: its status icon, title and result (muted when it is); a click selects it. */
public final class CheckRow {
    private CheckRow() {
    }

    public static void render(FilterItem item, CheckReport report, boolean muted, ValueCallback onSelect, ComposeScope composer) {
        // A null report means the check has not run. The verdict stays null, and the icon, text
        // and colour below each take their not-run branch.
        Verdict verdict = report == null ? null : report.verdict();
        UiKit.card(composer, SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), Colors.UNSPECIFIED, UiKit.act(() -> onSelect.invoke(item)),
                12F, (UiKit.Content) card -> UiKit.row(card, SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), 12F, null, (UiKit.Content) row -> {
            if (verdict != null) {
                IconHelpers.statusIcon(verdict, null, 20F, row, 0, 0);
            } else {
                UiKit.icon(row, null, null, UiKit.scheme(row).s, null, 20F);
            }
            // The weight of 1 lets the text column fill the width the icon leaves.
            UiKit.column(row, UiKit.weight(StrokeStyle.EMPTY, 1F, true), 2F, null, (UiKit.Content) col -> {
                UiKit.text(col, item.title, UiKit.type(col).titleSmall, Colors.UNSPECIFIED, null, 0);
                String status = ModifierUtils.stringResource(verdict == null ? R.string.status_not_run
                        : CategoryResources.statusTitleRes(verdict), col);
                if (muted) {
                    // Muting keeps the verdict text and passes it as the only argument of
                    // checks_row_muted, so the colour still follows the verdict.
                    status = ModifierUtils.stringResource(R.string.checks_row_muted, new Object[] {status}, col);
                }
                UiKit.text(col, status, UiKit.type(col).bodySmall,
                        verdict == null ? UiKit.scheme(col).s : CategoryResources.verdictColor(verdict, col), null, 1);
            });
        }));
    }
}
