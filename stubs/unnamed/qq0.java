package unnamed;

/** Stand-in for Compose's Modifier.Node under its shrunk name qq0: the node a wq0 element makes. */
public abstract class qq0 {
    /** The parent data this node gives its layout node's parent (ParentDataModifierNode), or null. */
    public Object parentData() {
        return null;
    }
}
