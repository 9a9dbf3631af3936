/*
 * Modifier element for a shadow graphics layer with a fixed elevation of 3.0, a shape, a clip
 * flag, and ambient and spot colors. create builds a LayerBlockNode that holds a kind-16 Block
 * over this element. update installs a fresh Block, and while the node's measure scope is visible
 * it also notifies the event of the layout node found with mask 2. equals, hashCode and toString
 * all include the constant elevation alongside the four fields.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends NodeElement {

    public final BorderShape shape;

    public final boolean clip;

    public final long ambientColor;

    public final long spotColor;

    public ShadowGraphicsLayerElement(BorderShape shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShadowGraphicsLayerElement) {
                ShadowGraphicsLayerElement shadowgraphicslayerelement = (ShadowGraphicsLayerElement)o;
                int i = ColorConverter.hashSeed;

                // The elevation comparison is between two 3.0 constants and always holds, so
                // equality depends only on shape, clip and the two colors.
                if (FloatComparisons.compare(3.0F, 3.0F) && shape.equals(shadowgraphicslayerelement.shape) && clip == shadowgraphicslayerelement.clip && ColorComparisons.equals(ambientColor, shadowgraphicslayerelement.ambientColor) && ColorComparisons.equals(spotColor, shadowgraphicslayerelement.spotColor)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
    
    @Override
    public final ModifierNodeBase create() {
        return new LayerBlockNode(new Block(this, (byte) 16));
    }
    
    @Override
    public final void update(ModifierNodeBase node) {
        LayerBlockNode layerNode = (LayerBlockNode)node;
        Block block = new Block(this, (byte) 16);
        layerNode.block = block;
        // When the node is not visible, the new block is stored and no event is sent.
        if (layerNode.measureScope.visible) {
            Event event = Masks.findLayoutNode(layerNode, 2).event;
            // The found layout node may have no event, and then the change is not reported.
            if (event != null) {
                event.changed(block, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashing chains with a multiplier of 31: elevation, then shape, then clip, then the
        // ambient color, with the spot color's Long.hashCode added last.
        int j = HashCombiner.combine((Float.hashCode(3.0F) * 31 + shape.hashCode()) * 31, 31, clip);
        int i = ColorConverter.hashSeed;
        return Long.hashCode(spotColor) + Strings.combine(j, 31, ambientColor);
    }

    @Override
    public final String toString() {
        // Both colors are rendered through ColorConverter rather than as raw longs, so the output
        // reads as ShadowGraphicsLayerElement(elevation=..., shape=..., clip=...,
        // ambientColor=..., spotColor=...).
        String s = FloatComparisons.toString(3.0F);
        String s1 = ColorConverter.toString(ambientColor);
        String s2 = ColorConverter.toString(spotColor);
        StringBuilder stringbuilder = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        stringbuilder.append(s);
        stringbuilder.append(", shape=");
        stringbuilder.append(shape);
        stringbuilder.append(", clip=");
        stringbuilder.append(clip);
        stringbuilder.append(", ambientColor=");
        stringbuilder.append(s1);
        stringbuilder.append(", spotColor=");
        return Strings.build(stringbuilder, s2, ")");
    }
}
