package unnamed;

/** Stand-in for the shared empty collection a Compose list starts from, under the name SparseItemList uses. */
public final class Buffers {
    private Buffers() {
    }

    public static final ItemBuffer EMPTY = new ItemBuffer();
}
