package unnamed;

/**
 * Stand-in for androidx.collection's ScatterMap helpers under their shrunk name: a is the shared empty
 * control group, a(capacity) the loaded capacity, c normalizeCapacity and d unloadedCapacity.
 */
public final class sb1 {
    /** The first byte (in the LSB) is the sentinel, the others are empty. */
    public static final long[] a = {0x80808080808080FFL, -1L};

    private sb1() {
    }

    public static int a(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    public static int c(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    public static int d(int capacity) {
        return capacity == 7 ? 8 : capacity + (capacity - 1) / 7;
    }
}
