package unnamed;

/** Stand-in for Compose's rowMeasurePolicy under a shrunk name (see LayoutPolicies). */
public final class aa1 {
    private aa1() {
    }

    public static ba1 a(Object arrangement, Object alignment, r80 composer, int changed) {
        return LayoutPolicies.row(arrangement, alignment);
    }
}
