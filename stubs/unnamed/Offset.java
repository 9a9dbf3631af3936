package unnamed;

/** Stand-in for Compose's IntOffset (x, y) under the name TimeDelta reads. */
public final class Offset {
    public final int x;
    public final int y;

    public Offset(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
