package unnamed;

/** Stand-in for Compose's Color constants under a shrunk name: b Black, f Transparent; a converts to a colour space. */
public final class km {
    public static final long b = Colors.fromArgb(0xFF000000);
    public static final long f = Colors.fromArgb(0);

    private km() {
    }

    public static long a(long color, tm space) {
        return color;
    }
}
