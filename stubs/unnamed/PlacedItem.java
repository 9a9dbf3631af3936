package unnamed;

/** Stand-in for Compose's Placeable under the name the files use: a measured child placed at a position. */
public interface PlacedItem {
    int getWidth();

    /** Places the child at x, y in its parent (withLayer: on its own graphics layer). */
    void placeAt(int x, int y, boolean withLayer);
}
