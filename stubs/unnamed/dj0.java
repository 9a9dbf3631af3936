package unnamed;

/** Stand-in for Compose UI's precondition failure under its shrunk name: b throws IllegalStateException. */
public final class dj0 {
    private dj0() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
