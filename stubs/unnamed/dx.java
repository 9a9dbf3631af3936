package unnamed;

/** Stand-in for a shrunk kotlinx companion object that the files touch before reading a dispatcher. */
public final class dx {
    public static final Object a = null;

    private dx() {
    }
}
