package unnamed;

/** Stand-in for Compose's Composer.Empty under the name the files use: the value of a slot with nothing remembered. */
public final class Empty {
    private Empty() {
    }

    public static final Object value = r80.EMPTY;
}
