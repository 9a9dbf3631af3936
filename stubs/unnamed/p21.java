package unnamed;

/** Stand-in for Compose's Offset: two floats packed in a long. */
public final class p21 {
    public final long a;

    public p21(long packed) {
        this.a = packed;
    }
}
