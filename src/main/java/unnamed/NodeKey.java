/*
 * Modifier element that holds a block and installs it on a BlockGraphicsLayerModifier node. create
 * builds the node with the block, and update swaps in the current block.
 */
package unnamed;

final class NodeKey extends ModifierNodeElement {
    public final Consumer1 key;
    public NodeKey(Consumer1 key) {
        this.key = key;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeKey)) return false;
        NodeKey that = (NodeKey) other;
        // Equal only for the very same block instance; a new block object makes the elements
        // differ.
        return this.key == that.key;
    }

    @Override
    public final DelegatingNode create() {
        return (DelegatingNode)(new BlockGraphicsLayerModifier(this.key));
    }

    @Override
    public final void update(DelegatingNode node) {
        BlockGraphicsLayerModifier modifier = (BlockGraphicsLayerModifier) node;
        Consumer1 block = modifier.block = this.key;
        // A detached node only stores the block; an attached one also passes it to its layer
        // owner, when there is one.
        if (modifier.coordinator.isAttached) {
            LayerOwner layerOwner = CharValues.nodeAt(modifier, 2).owner;
            if (layerOwner != null) {
                layerOwner.updateBlock(block, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
