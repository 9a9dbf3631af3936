package unnamed;

/** Stand-in for a merged lambda under its shrunk name; kind 5: an AnimatedVisibility's content (scope, composer, changed) that composes the slot it wraps. */
public final class bi implements TernaryFunction {
    private final int kind;
    private final Object slot;

    public bi(int kind, Object slot) {
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 5) {
            throw new IllegalStateException("bi kind " + kind);
        }
        UiKit.callSlot(slot, (r80) composer);
        return VoidResult.instance;
    }
}
