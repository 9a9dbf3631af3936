package unnamed;

/** Stand-in for Compose's maybeCachedBoxMeasurePolicy under a shrunk name: c(alignment, propagateMinConstraints). */
public final class xf {
    private xf() {
    }

    public static up0 c(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicies.box(alignment, propagateMinConstraints);
    }
}
