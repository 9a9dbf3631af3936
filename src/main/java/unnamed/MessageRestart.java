/*
 * Re-runs ChecksUiUtils.noResultsMessage when Compose restarts that composable, replaying the
 * modifier and changed flags captured at construction.
 */
package unnamed;

/** Kind 1: the restart lambda of ChecksUiUtils.noResultsMessage. */
public final class MessageRestart implements BinaryFunction {
    private final Modifier modifier;
    private final int changed;

    public MessageRestart(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Passes the captured flags with bit 1 set; the changedFlags argument given to invoke is
        // not used.
        ChecksUiUtils.noResultsMessage(modifier, (Composer) composer, changed | 1);
        return VoidResult.instance;
    }
}
