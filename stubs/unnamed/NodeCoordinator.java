package unnamed;

/** Stand-in type for a Compose/kotlinx internal under the name ChecksUiUtils uses; only library code merged into that file (accessibility, coroutine and segment internals) that the screens do not run reaches it, so it carries the members that code names and nothing implements them. */
public abstract class NodeCoordinator {
    public long measuredSize;

    public abstract ModifierNode getTail();

    public abstract FloatRect localBoundingBoxOf(NodeCoordinator other, boolean clip);

    public abstract boolean isTransparent();
}
