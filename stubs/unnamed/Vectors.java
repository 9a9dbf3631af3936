package unnamed;

/** Stand-in for Compose's IntOffset.plus (x in the high 32 bits, y in the low) under the name TimeDelta uses. */
public final class Vectors {
    private Vectors() {
    }

    public static long add(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return (long) x << 32 | y & 0xFFFFFFFFL;
    }
}
