package unnamed;

/** Stand-in for Compose's columnMeasurePolicy under a shrunk name (see ColumnLayouts). */
public final class xm {
    private xm() {
    }

    public static zm a(Object arrangement, Object alignment, r80 composer, int changed) {
        return LayoutPolicies.column(arrangement, alignment);
    }
}
