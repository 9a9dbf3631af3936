package unnamed;

/** Stand-in for kotlin's ULong equality (a packed colour's equals-impl0) under the shrunk name e32. */
public final class e32 {
    private e32() {
    }

    public static boolean b(long a, long b) {
        return a == b;
    }
}
