/*
 * Draws the decoration the text field wraps its inner field in: an outlined row with an icon, a
 * weighted box holding the hint and the inner field, and a clear button. query and onQueryChange
 * are captured when the lambda is built.
 */
package unnamed;

import io.github.torrenex.droynis.R;

/**
 * Kind 1: the checks search field's decoration around the typed text: a search icon, the hint while the query is
 * empty, and a button that clears the query.
 */
public final class SearchDecorationLambda implements TernaryFunction {
    private final ColorPalette colors;
    private final MutableValue focused;
    private final String query;
    private final ValueCallback onQueryChange;
    private final int kind;

    public SearchDecorationLambda(ColorPalette colors, MutableValue focused, String query, ValueCallback onQueryChange, int kind) {
        this.colors = colors;
        this.focused = focused;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        ComposeScope c = (ComposeScope) composer;
        // Builds the modifier inside out: full width, minimum height 48 with no maximum (-1), a
        // 1-wide outline in a rounded shape of 24, then padding of 12 and 8.
        StrokeStyle box = UiKit.padding(UiKit.border(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), 48F, -1F),
                1F, colors.outline, new BorderShape(24F)), 12F, 8F);
        UiKit.row(c, box, 8F, null, (UiKit.Content) row -> {
            UiKit.icon(row, null, null, colors.onSurfaceVariant, null, 20F);
            UiKit.box(row, UiKit.weight(StrokeStyle.EMPTY, 1F, true), null, (UiKit.Content) field -> {
                // The hint is drawn before the inner field in the same box, so typed text lies
                // over it. It shows only while query is empty.
                if (query.isEmpty()) {
                    UiKit.text(field, ModifierUtils.stringResource(R.string.checks_search_hint, field), UiKit.type(field).bodyMedium,
                            colors.onSurfaceVariant, null, 1);
                }
                Fn.call2(innerTextField, field, 0);
            });
            if (!query.isEmpty()) {
                // Clearing passes an empty string, which hides this button and brings the hint
                // back on the next composition.
                UiKit.iconButton(row, null, ModifierUtils.stringResource(R.string.checks_search_clear, row),
                        UiKit.act(() -> onQueryChange.invoke("")), true);
            }
        });
        return VoidResult.instance;
    }
}
