package unnamed;

/** Stand-in for Compose's RowScope instance under a shrunk name (a Badge's content receives it). */
public final class vi1 {
    public static final vi1 a = new vi1();

    private vi1() {
    }
}
