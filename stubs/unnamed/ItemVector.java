package unnamed;

/** Stand-in for androidx.compose.runtime's MutableVector under the name RequestTracker holds: items[0, size). */
public final class ItemVector {
    public Object[] items;
    public int size;

    public ItemVector(Object[] items) {
        this.items = items;
    }

    public void clear() {
        java.util.Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
