package unnamed;

/** Stand-in for kotlin's error(message) under a shrunk name: r throws an IllegalStateException. */
public class nc {
    public static void r(String message) {
        throw new IllegalStateException(message);
    }

    /** The merged class's other role (ComposeSupport's Arrangement alignment, rc): where, 0 the start or top. */
    public int where;

    public nc() {
    }

    public nc(int where) {
        this.where = where;
    }
}
