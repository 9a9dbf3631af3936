package unnamed;

/** Stand-in for kotlin's `until` under the name IntList uses: start until end is start..end-1. */
public final class RangeUtil {
    private RangeUtil() {
    }

    public static IntSpan until(int start, int end) {
        return end <= Integer.MIN_VALUE ? IntSpan.EMPTY : new IntSpan(start, end - 1);
    }
}
