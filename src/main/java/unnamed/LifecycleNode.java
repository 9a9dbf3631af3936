/*
 * A modifier node that, when it starts and on each StateEvent, visits nodes under traversalKey
 * with a new ActionDispatcher built from code 29 or 28.
 */
package unnamed;

public final class LifecycleNode extends ModifierNodeBase implements ScanStateListener {
    public ActionDispatcher delegate;

    @Override
    public final void onStart() {
        BorderRenderer.visitNodes(this, NodeKeys.traversalKey, new ActionDispatcher((byte) 29));
    }

    @Override
    public final void accept(StateEvent emit) {
        // The visit runs before the delegate check, so nodes are visited even when delegate is
        // unset.
        BorderRenderer.visitNodes(this, NodeKeys.traversalKey, new ActionDispatcher((byte) 28));

        // Fails with a NullPointerException when no delegate has been set.
        this.delegate.getClass();
    }
}
