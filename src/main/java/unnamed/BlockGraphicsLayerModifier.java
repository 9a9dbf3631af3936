/*
 * Layout and clip modifier node that runs a caller's block on a graphics layer state to learn a
 * shape and a clip flag. measure keeps the child's own measured size. l0 clips the receiver to the
 * block's shape when the block turns clipping on, or uses the shape and clip cached on the
 * coordinator node when that cache is valid. The block always runs on one state object shared
 * through GraphicsLayerPool.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends ModifierNode implements LayoutModifierNode, LayerShapeNode {
    /**
     * Public and non-final, so it can be swapped; the next uncached l0 pass runs whatever block is
     * stored then.
     */
    public Consumer1 block;

    public BlockGraphicsLayerModifier(Consumer1 block) {
        this.block = block;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final LayoutResult measure(DensityScope measureScope, IndexedValueSource measurable, long constraints) {
        // The layout reports exactly the child's measured width and height, so this modifier never
        // changes size.
        TimeSpan placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        MeasureBlock placement = new MeasureBlock(placeable, this, (byte) 5);
        return measureScope.layout(width, height, BlankMap.INSTANCE, placement);
    }

    @Override
    public final boolean j() {
        return false;
    }

    @Override
    public final void l0(PropertyReceiver receiver) {
        LayerCoordinator node = CharValues.findModifierNode(this, 2);
        BorderShape shape;
        boolean clip;
        if (!node.cachedValid) {
            // Runs the block on the shared scope to find the current shape and clip
            GraphicsLayerState recycled = GraphicsLayerPool.recycled;
            // The pooled state is static and shared. The first use creates it, and later uses
            // reset it so values left by an earlier block do not leak into this run.
            if (recycled == null) {
                GraphicsLayerPool.recycled = new GraphicsLayerState();
            } else {
                recycled.reset();
            }
            GraphicsLayerState scope = GraphicsLayerPool.recycled;
            scope.densityDelegate = node.coordinator.density;
            scope.size = ColorResources.packSize(node.size);
            DuplicateSpecification snapshot = DimensionUtils.currentSnapshot();
            Consumer1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.getReadObserver();
            } else {
                readObserver = null;
            }
            // The block runs inside a nested snapshot taken from the current one. The finally
            // restores the previous snapshot and read observer even if the block throws.
            DuplicateSpecification previous = DimensionUtils.takeNestedSnapshot(snapshot);
            try {
                this.block.accept(scope);
            } finally {
                DimensionUtils.restoreSnapshot(snapshot, previous, readObserver);
            }
            shape = scope.shape;
            clip = scope.clip;
        } else {
            shape = node.cachedShape;
            clip = node.cachedClip;
        }
        // Without clip the receiver is left untouched, whatever shape the block set.
        if (!clip) {
            return;
        }
        ShapeClipper.clip(receiver, shape);
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + block + ")";
    }
}
