/*
 * Modifier element describing a surface: enabled flag, interaction source, shape, clip and
 * selected flags, border and content action. create builds a SurfaceNode from these values, and
 * update writes them into an existing node, calling BorderRenderer.invalidate only when enabled
 * actually changes. equals and hashCode cover the same seven values.
 */
package unnamed;

final class SurfaceElement extends ModifierNodeElement {
    public final Action content;
    public final boolean enabled;
    public final EventBuffer interactionSource;
    public final ShapeSpec shape;
    public final boolean clip;
    public final boolean selected;
    public final BorderSpec border;

    public SurfaceElement(boolean enabled, EventBuffer interactionSource, ShapeSpec shape, boolean clip, boolean selected, BorderSpec border, Action content) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.clip = clip;
        this.selected = selected;
        this.border = border;
        this.content = content;
    }


    @Override
    public final ModifierNodeBase create() {
        // The node constructor receives null in its fifth argument, and enabled is assigned after
        // construction.
        SurfaceNode node = new SurfaceNode(this.interactionSource, this.shape, this.clip, this.selected, null, this.border, this.content);
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        SurfaceNode surfaceNode = (SurfaceNode) node;
        boolean newEnabled = this.enabled;
        // !stored == new holds exactly when the two flags differ: stored true and new false gives
        // false == false, so the node is updated and invalidated.
        if (!surfaceNode.enabled == newEnabled) {
            surfaceNode.enabled = newEnabled;
            BorderRenderer.invalidate(surfaceNode);
        }

        surfaceNode.updateNode(this.interactionSource, this.shape, this.clip, this.selected, null, this.border, this.content);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                if (SurfaceElement.class == otherClass) {
                    SurfaceElement that = (SurfaceElement) other;
                    // content is compared by reference, so two distinct action objects never make
                    // elements equal; the other reference fields may be null.
                    if (this.enabled == that.enabled && Compare.areEqual(this.interactionSource, that.interactionSource) && Compare.areEqual(this.shape, that.shape) && this.clip == that.clip && this.selected == that.selected && Compare.areEqual(this.border, that.border) && this.content == that.content) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.enabled) * 31;
        EventBuffer source = this.interactionSource;
        result = (result + (source != null ? source.hashCode() : 0)) * 31;
        ShapeSpec shapeSpec = this.shape;
        result = HashCombiner.combineBoolean(HashCombiner.combineBoolean((result + (shapeSpec != null ? shapeSpec.hashCode() : 0)) * 31, 31, this.clip), 31, this.selected);
        BorderSpec borderSpec = this.border;
        // The border contributes Integer.hashCode of its value field, and content's hash is added
        // last without a further multiply.
        result = (result + (borderSpec != null ? Integer.hashCode(borderSpec.value) : 0)) * 31;
        return this.content.hashCode() + result;
    }
}
