package unnamed;

/** A merged class; here kotlin's ranges under the name the files use. */
public final class BorderRenderer {
    private BorderRenderer() {
    }

    /** first until end: the ints from first to end - 1. */
    public static Iterable range(int first, int end) {
        return () -> IndexIterator.range(first, end - 1);
    }
}
