package unnamed;

/** Stand-in for Compose's SemanticsProperties keys under a shrunk name. */
public final class yn1 {
    /** The key of a boolean flag property. */
    public static final Object m = new Object();

    private yn1() {
    }
}
