/*
 * Draws one card per check in items whose category matches, in the list's order, showing its title
 * and a status looked up by check id in the context's outcomes map; clicking a card calls onAction
 * with the check and null.
 */
package unnamed;

import io.github.torrenex.droynis.R;
import java.util.ArrayList;
import java.util.Map;

/** A category section's content: the category's checks with their status; a click opens a check (onAction(check, null)). */
public final class CategoryChecks {
    private CategoryChecks() {
    }

    public static void render(CheckCategory category, ResultContext context, ArrayList items, BinaryFunction onAction,
            ComposeScope composer) {
        Map outcomes = context.outcomes;
        for (Object item : items) {
            CheckSpec check = (CheckSpec) item;
            if (check.category != category) {
                continue;
            }
            // No outcome for the id means the check has not run: the label becomes status_not_run
            // and the colour gets a null status.
            CheckOutcome outcome = (CheckOutcome) outcomes.get(check.id);
            UiKit.card(composer, SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), Colors.UNSPECIFIED,
                    UiKit.act(() -> onAction.invoke(check, null)), 12F, (UiKit.Content) card -> {
                UiKit.text(card, check.title, UiKit.type(card).titleSmall, Colors.UNSPECIFIED, null, 0);
                UiKit.text(card, ModifierUtils.stringResource(outcome == null ? R.string.status_not_run
                        : CheckDetailScreen.statusLabel(outcome.status), card), UiKit.type(card).bodySmall,
                        CheckDetailScreen.statusColor(outcome == null ? null : outcome.status, card), null, 0);
            });
        }
    }
}
