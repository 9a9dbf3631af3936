package unnamed;

/** Stand-in for Compose's Invalidation under a shrunk name (type only: b its location). */
public final class xf0 {
    public int b;
}
