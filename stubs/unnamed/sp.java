package unnamed;

/** Stand-in for Compose's Composer.Empty under a shrunk name: a is the marker of a slot never written. */
public final class sp {
    public static final uu0 a = (uu0) r80.EMPTY;

    private sp() {
    }
}
