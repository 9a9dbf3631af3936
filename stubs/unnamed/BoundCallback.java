package unnamed;

/**
 * Stand-in for a merged Compose runtime lambda class under the name ShareAction (kind 4) builds: a
 * predicate over a snapshot observer's entries bound to a scope key. Its body is not in the tree, so
 * it fails plainly if called.
 */
public final class BoundCallback implements kotlin.jvm.functions.Function1<Object, Boolean> {
    public final Object bound;
    public final byte kind;

    public BoundCallback(Object bound, byte kind) {
        this.bound = bound;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object entry) {
        throw new UnsupportedOperationException("BoundCallback kind " + kind + " is not in the tree");
    }
}
