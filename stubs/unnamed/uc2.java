package unnamed;

/** Stand-in for a shrunk Compose holder of shared constants. */
public final class uc2 {
    /** The vector an unspecified Offset animates as. */
    public static final tb j0 = new tb(Float.NaN, Float.NaN);

    /** The order of Compose's DepthSortedSet: by depth, then by identity hash. */
    public static final java.util.Comparator<lo0> N = (first, second) -> {
        int byDepth = Integer.compare(first.depth(), second.depth());
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
    };

    private uc2() {
    }
}
