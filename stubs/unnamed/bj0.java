package unnamed;

/** Stand-in for Compose's LayoutWeightNode under its shrunk name bj0: a row or column child's weight (s) and fill (t). */
public final class bj0 extends qq0 {
    public float s;
    public boolean t;

    /** The weight as the stand-in's row and column policies read it. */
    @Override
    public Object parentData() {
        return new LayoutPolicies.Weight(s, t);
    }
}
