package unnamed;

/** Stand-in for kotlin's mapCapacity under a shrunk name: d0 is the capacity a map needs for that many entries. */
public final class hp0 {
    private hp0() {
    }

    public static int d0(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1f) : Integer.MAX_VALUE;
    }
}
