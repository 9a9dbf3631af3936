package unnamed;

/** Stand-in for Compose's TextRange companion holder. */
public final class c22 {
    public static final int c = 0;

    private c22() {
    }
}
