/*
 * Modifier element holding a shape function; it creates a ShapeModifierNode carrying that function
 * and, on update, swaps in a different one.
 */
package unnamed;

final class ShapeNodeElement extends ModifierNodeElement {
    public final Function1 shape;

    public ShapeNodeElement(Function1 shape) {
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof ShapeNodeElement)) {
            return false;
        }
        else {
            // Equality uses function identity, which stays consistent with hashCode because an
            // identical object always has the same hash.
            return ((ShapeNodeElement) other).shape == this.shape;
        }
    }

    @Override
    public final ModifierNode create() {
        ShapeModifierNode node = new ShapeModifierNode();
        node.shape = this.shape;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ShapeModifierNode node = (ShapeModifierNode) modifierNode;
        Function1 current = node.shape;
        Function1 shape = this.shape;
        // The same reference means no change, so onShapeChanged runs only when a different
        // function arrives.
        if (shape != current) {
            node.shape = shape;
            node.onShapeChanged();
        }
    }

    @Override
    public final int hashCode() {
        return this.shape.hashCode();
    }
}
