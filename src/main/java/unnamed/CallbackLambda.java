/*
 * Picks its behaviour by kind: kind 5 calls ChecksUiUtils.checksHelpCard again with the stored
 * action, modifier and flags, while any other kind draws a close button that hides the dialog and
 * then runs the action.
 */
package unnamed;

import io.github.torrenex.droynis.R;

/**
 * Kind 4: the help dialog's confirm button, which closes it and runs the card's action; kind 5 is the restart of
 * ChecksUiUtils.checksHelpCard.
 */
public final class CallbackLambda implements BinaryFunction {
    private final int kind;
    private final MutableValue showDialog;
    private final ActionCallback onConfirm;
    private final Modifier modifier;
    private final int changed;

    /**
     * Dialog-button form: no modifier and zero flags; showDialog must be non-null because the
     * button's click writes to it.
     */
    public CallbackLambda(int kind, MutableValue showDialog, ActionCallback onConfirm) {
        this.kind = kind;
        this.showDialog = showDialog;
        this.onConfirm = onConfirm;
        this.modifier = null;
        this.changed = 0;
    }

    public CallbackLambda(int changed, int kind, ActionCallback onConfirm, Modifier modifier) {
        this.kind = kind;
        this.showDialog = null;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        if (kind == 5) {
            // The stored flags get their lowest bit set before being passed on; the changedFlags
            // argument is not read.
            ChecksUiUtils.checksHelpCard(onConfirm, modifier, (Composer) composer, changed | 1);
            return VoidResult.instance;
        }
        ComposeScope c = (ComposeScope) composer;
        UiKit.button(c, ModifierUtils.stringResource(R.string.action_close, c), UiKit.act(() -> {
            showDialog.setValue(Boolean.FALSE);
            onConfirm.invoke();
            return null;
        }), true, UiKit.TEXT);
        return VoidResult.instance;
    }
}
