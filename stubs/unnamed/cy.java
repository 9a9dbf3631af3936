package unnamed;

/** Stand-in for Compose's CornerSize (a size in dp) under a shrunk name. */
public final class cy {
    public final float size;

    public cy(float size) {
        this.size = size;
    }
}
