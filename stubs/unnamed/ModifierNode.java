package unnamed;

/** Stand-in type for a Compose/kotlinx internal under the name ChecksUiUtils uses; only library code merged into that file (accessibility, coroutine and segment internals) that the screens do not run reaches it, so it carries the members that code names and nothing implements them. */
public abstract class ModifierNode implements DelegatableNode, SemanticsModifier {
    public ModifierNode node;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean isAttached;
    /** The same state and kind set under the names ActionTask's focus code reads. */
    public boolean attached;
    public int childKindSet;

    /** Called when the node joins a layout node's chain. */
    public void onAttach() {
    }

    /** Called when the node leaves the chain. */
    public void onDetach() {
    }
}
