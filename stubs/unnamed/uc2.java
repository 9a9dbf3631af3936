package unnamed;

/** Stand-in for a shrunk Compose holder of shared constants. */
public final class uc2 {
    /** The vector an unspecified Offset animates as. */
    public static final tb j0 = new tb(Float.NaN, Float.NaN);

    private uc2() {
    }
}
