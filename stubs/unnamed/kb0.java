package unnamed;

/** Stand-in for Compose's scroll-container clip elements under a shrunk name (c vertical, b horizontal). */
public final class kb0 {
    public static final Object c = new Object();
    public static final Object b = new Object();

    private kb0() {
    }
}
