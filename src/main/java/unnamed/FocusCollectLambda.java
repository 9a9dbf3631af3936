package unnamed;

/**
 * Kind 15: the search field's effect that follows its focus interactions into the focused flag. The stand-in
 * host has no focus interactions to collect, so the effect completes at once.
 */
public final class FocusCollectLambda implements BinaryCallback {
    private final InteractionTracker interactions;
    private final MutableValue focused;
    private final int kind;

    public FocusCollectLambda(InteractionTracker interactions, MutableValue focused, Object continuation, int kind) {
        this.interactions = interactions;
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return VoidResult.instance;
    }
}
