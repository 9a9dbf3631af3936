package unnamed;

/** Stand-in type for a Compose/kotlinx internal under the name ChecksUiUtils uses; only library code merged into that file (accessibility, coroutine and segment internals) that the screens do not run reaches it, so it carries the members that code names and nothing implements them. */
public abstract class SemanticsNode {
    public SemanticsConfig config;
    public LayoutNode layoutNode;
    public int id;

    public static java.util.List childrenOf(int flags, SemanticsNode node) {
        throw Unreached.call("SemanticsNode.childrenOf");
    }

    public abstract FloatRect getBoundsInRoot();

    public abstract FloatRect getTouchBoundsInRoot();

    public abstract SemanticsModifier getOuterSemanticsNode();

    public abstract boolean isFake();

    public abstract SemanticsNode getParent();

    public abstract NodeCoordinator findCoordinator();
}
