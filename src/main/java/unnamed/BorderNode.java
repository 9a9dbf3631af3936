package unnamed;

/**
 * A node holding a border's width, brush and shape, drawn through a
 * cache-draw child node.
 */
public final class BorderNode extends ty implements sn1 {

    /** Cached border state. */
    public lh header;

    /**  The border thickness. */
    public float weight;

    /**  The brush the border is painted with. */
    public BorderBrush palette;

    /**  The border's shape. */
    public BorderShape spec;

    /**
     * The cache-draw child node, attached in the constructor.
     */
    public final oj container;

    public BorderNode(float f, BorderBrush brush, BorderShape shape) {
        this.weight = f;
        this.palette = brush;
        this.spec = shape;
        r callback = new r(this, (byte) 12);
        pj sizeIsExact = new pj();
        oj owner = new oj(sizeIsExact, callback);
        // The child is attached before it is stored. Its callback holds this node.
        this.O0(owner);
        this.container = owner;
    }

    @Override
    public final boolean isVisible() {
        // Always false.
        return false;
    }

    @Override
    public final boolean isDrawn() {
        // Always false.
        return false;
    }

    @Override
    public final void accept(bo1 visitor) {
        // Only the shape is passed to the visitor; width and brush are not.
        zn1.g(visitor, this.spec);
    }
}
