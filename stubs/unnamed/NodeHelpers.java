package unnamed;

/** Stand-in type for a Compose/kotlinx internal under the name ChecksUiUtils uses; only library code merged into that file (accessibility, coroutine and segment internals) that the screens do not run reaches it, so it carries the members that code names and nothing implements them. */
public final class NodeHelpers {
    public static LayoutNode requireLayoutNode(Object node) {
        throw Unreached.call("NodeHelpers.requireLayoutNode");
    }

    public static NodeCoordinator requireCoordinator(Object node) {
        throw Unreached.call("NodeHelpers.requireCoordinator");
    }

    public static ModifierNode pop(NodeVector stack) {
        throw Unreached.call("NodeHelpers.pop");
    }
}
