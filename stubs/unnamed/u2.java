package unnamed;

/** Stand-in for shrunk Compose helpers: a path builder and the composite key hash step. */
public final class u2 {
    private u2() {
    }

    /** A new path builder (PathBuilder) at x, y. */
    public static k2 d(float x, float y) {
        return new k2(19).v(x, y);
    }

    /** The composite key hash set on the node being emitted. */
    public static void q(int hash, r80 composer, int value, zo setter) {
        NodeUpdater.set(setter, composer, value);
    }
}
