package unnamed;

/** Stand-in for Compose's SolidColor brush under a shrunk name (see SolidBrush). */
public final class kj1 extends SolidBrush {
    public kj1(long color) {
        super(color);
    }
}
