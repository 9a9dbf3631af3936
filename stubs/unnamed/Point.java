package unnamed;

/** Stand-in for Compose's OffsetProvider (gives a packed Offset) under the name SelectionHandler holds; not android.graphics.Point. */
public interface Point {
    long get();
}
