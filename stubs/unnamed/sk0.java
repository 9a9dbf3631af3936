package unnamed;

/** Stand-in for Compose's IntSize (packed width and height) under its shrunk name (ShareAction kind 7). */
public final class sk0 {
    public final long a;

    public sk0(long packed) {
        this.a = packed;
    }

    /** IntSize.equals(packed, other). */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
