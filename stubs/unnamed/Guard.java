package unnamed;

/** Stand-in for androidx.compose.runtime's throwConcurrentModificationException under the name RowIterator calls. */
public final class Guard {
    private Guard() {
    }

    public static void concurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }
}
