package unnamed;

/** Stand-in for shrunk string-building helpers (StringBuilder concatenations). */
public final class u2 {
    private u2() {
    }

    /** prefix + first + middle + second. */
    public static String f(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String i(String first, String second, String third) {
        return first + second + third;
    }

    /** text + number. */
    public static String h(String text, int value) {
        return text + value;
    }

    /** Five parts joined. */
    public static String k(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    /** A new path builder (PathBuilder) at x, y. */
    public static k2 d(float x, float y) {
        return new k2(19).v(x, y);
    }

    /** The composite key hash set on the node being emitted. */
    public static void q(int hash, r80 composer, int value, zo setter) {
        NodeUpdater.set(setter, composer, value);
    }
}
