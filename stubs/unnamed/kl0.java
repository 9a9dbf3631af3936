package unnamed;

/** Stand-in for androidx.collection's ContainerHelpers under a shrunk name. */
public final class kl0 {
    private kl0() {
    }

    /** binarySearch(keys, size, key): the key's index among the first size keys, or ~insertion point. */
    public static int t(long[] keys, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /** Modifier.padding(horizontal, vertical) with its default-args mask (bit 0 horizontal, bit 1 vertical). */
    public static rq0 I(StrokeStyle modifier, float horizontal, float vertical, int mask) {
        return ColorUtils.padding(modifier, horizontal, vertical, mask);
    }
}
