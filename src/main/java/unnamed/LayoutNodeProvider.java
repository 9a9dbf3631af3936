/*
 * A Node that also hands out another Node through getNode.
 */
package unnamed;

public interface LayoutNodeProvider extends Node {
    Node getNode();
}
