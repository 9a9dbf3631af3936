package unnamed;

/** Stand-in for Compose's lazy-layout interval (start l, size m) under a shrunk name (type only). */
public final class nk0 {
    public int l;
    public int m;
}
