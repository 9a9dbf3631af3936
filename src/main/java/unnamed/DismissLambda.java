/*
 * Sets the shared showDialog value to false each time it is invoked, the same close as
 * DialogStateLambda's dismiss button.
 */
package unnamed;

/** Kind 3: closes the help dialog. */
public final class DismissLambda implements ActionCallback {
    private final MutableValue showDialog;
    private final int kind;

    public DismissLambda(MutableValue showDialog, int kind) {
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        showDialog.setValue(Boolean.FALSE);
        return VoidResult.instance;
    }
}
