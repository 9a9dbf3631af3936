package unnamed;

/** Stand-in for a shrunk companion that the files touch (ap.h) before comparing colours; only the field is read. */
public final class ap {
    public static int h;

    private ap() {
    }
}
