package unnamed;

/**
 * A wq0 element carrying a size and a flag. f() builds a new bj0 node with both values and g()
 * copies them onto an existing node, so the two must write the same fields; equals and hashCode
 * use those fields too.
 */
public final class PaddingFlagElement extends wq0 {
    public final float size;
    public final boolean enabled;

    public PaddingFlagElement(final float size, final boolean enabled) {
        this.size = size;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        final PaddingFlagElement other = o instanceof PaddingFlagElement ? (PaddingFlagElement) o : null;
        return other != null && this.size == other.size && this.enabled == other.enabled;
    }

    @Override
    public final qq0 f() {
        final bj0 node = new bj0();
        node.s = this.size;
        node.t = this.enabled;
        return node;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled) + Float.hashCode(this.size) * 31;
    }

    @Override
    public final void g(final qq0 modifierNode) {
        // g expects a node created by f; any other qq0 type fails this cast.
        final bj0 node = (bj0) modifierNode;
        node.s = this.size;
        node.t = this.enabled;
    }
}
