/*
 * A LayoutNode whose copy builds a new PathNode that keeps this node's key but takes the given
 * cursor, width and options, and whose getNode returns that key.
 */
package unnamed;

public final class PathNode extends LayoutNode {

    public PathNode(NodeKey nodeKey, PathCursor pathCursor, int i, PathOptions pathOptions) {
        super(nodeKey, pathCursor, i, pathOptions);
    }

    @Override
    public final LayoutEntry copy(PathCursor cursor, int availableWidth, PathOptions availableHeight) {
        NodeKey nodeKey = this.node;
        return new PathNode(nodeKey, cursor, availableWidth, availableHeight);
    }

    @Override
    public final NodeKey getNode() {
        return this.node;
    }
}
