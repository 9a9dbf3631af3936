/*
 * Composes one of two pieces of the help card, chosen by kind, and both drive the shared
 * showDialog value. The body's help button sets it to true to open the dialog, and the dismiss
 * button sets it back to false.
 */
package unnamed;

import io.github.torrenex.droynis.R;

/**
 * The help card's content pieces: 2 the card's body (how to read the results, and a button that opens the help
 * dialog), 3 the dialog's dismiss button.
 */
public final class DialogStateLambda implements BinaryFunction {
    private final MutableValue showDialog;
    private final int kind;

    public DialogStateLambda(MutableValue showDialog, int kind) {
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeScope c = (ComposeScope) composer;
        // Only kind 2 is tested, so every other kind falls to the dismiss button, including kind
        // 3.
        if (kind == 2) {
            // The column fills the card's width with 16 padding, and leaves 8 between the help
            // text and its button.
            UiKit.column(c, UiKit.padding(SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), 16F), 8F, null, (UiKit.Content) col -> {
                UiKit.text(col, ModifierUtils.stringResource(R.string.checks_help_card, col), UiKit.type(col).bodyMedium,
                        Colors.UNSPECIFIED, null, 0);
                UiKit.button(col, ModifierUtils.stringResource(R.string.menu_help, col),
                        UiKit.act(() -> { showDialog.setValue(Boolean.TRUE); return null; }), true, UiKit.TEXT);
            });
        } else {
            UiKit.button(c, ModifierUtils.stringResource(R.string.action_cancel, c),
                    UiKit.act(() -> { showDialog.setValue(Boolean.FALSE); return null; }), true, UiKit.TEXT);
        }
        return VoidResult.instance;
    }
}
