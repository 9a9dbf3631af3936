package unnamed;

/** Stand-in for Compose's BoxScope instance under a shrunk name. */
public final class bg {
    public static final bg a = new bg();

    private bg() {
    }
}
