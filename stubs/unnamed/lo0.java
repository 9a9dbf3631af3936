package unnamed;

/**
 * Stand-in for Compose's LayoutNode under its shrunk name, with the parts its depth-sorted set
 * needs: depth (the number of ancestors) and I(), whether the node is attached to an owner.
 */
public class lo0 {
    public final int n;
    public lo0 parent;
    public Object owner;

    public lo0(int n) {
        this.n = n;
    }

    public final boolean I() {
        return owner != null;
    }

    public final int depth() {
        int depth = 0;
        for (lo0 node = parent; node != null; node = node.parent) {
            depth++;
        }
        return depth;
    }

    /** The LayoutNode constructor as the files' createNode receives it (ComposeUiNode.Constructor). */
    public static final c40 T = () -> new LayoutNode();
}
