package unnamed;

/** Stand-in for kotlin's IntRange under the name IntList uses: the ints first..last (empty when last < first). */
public final class IntSpan {
    public static final IntSpan EMPTY = new IntSpan(1, 0);
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
