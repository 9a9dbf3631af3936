package unnamed;

/** The app-ops dump lists no uid. */
public final class NoAppSection implements OpTable {
    public static final NoAppSection INSTANCE = new NoAppSection();

    private NoAppSection() {
    }
}
