package unnamed;

/** Stand-in for androidx.collection's IntIntPair (two ints packed in a long) under the name the files use. */
public final class LineSpan {
    public final long packed;

    public LineSpan(long packed) {
        this.packed = packed;
    }

    /** first in the high 32 bits, second in the low 32 bits. */
    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
