/*
 * Draws a verdict's status icon at size 18 with no modifier, or reruns
 * ChecksUiUtils.statusLegendItem for the same verdict. Which one happens is fixed by the
 * constructor used, and invoke branches on restart.
 */
package unnamed;

/** A result's icon as a chip's content (one argument), or the restart of ChecksUiUtils.statusLegendItem (two). */
public final class StatusLambda implements BinaryFunction {
    private final Verdict result;
    private final int changed;
    private final boolean restart;

    public StatusLambda(Verdict result) {
        this.result = result;
        this.changed = 0;
        this.restart = false;
    }

    public StatusLambda(Verdict result, int changed) {
        this.result = result;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        if (restart) {
            // The stored flags are passed with bit 1 set, and the flags given to invoke are
            // ignored.
            ChecksUiUtils.statusLegendItem(result, (Composer) composer, changed | 1);
        } else {
            IconHelpers.statusIcon(result, null, 18F, (r80) composer, 0, 0);
        }
        return VoidResult.instance;
    }
}
