package unnamed;

/**
 * Stand-in for the Compose modifier node that ShapeNodeElement makes: it holds the element's shape block. The
 * stand-in redraws its whole tree on each change, so onShapeChanged (the node's invalidation) has nothing to mark.
 */
public class ShapeModifierNode extends ModifierNode {
    public Function1 shape;

    public void onShapeChanged() {
    }
}
