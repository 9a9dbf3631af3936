package unnamed;

/** Stand-in for androidx.collection's shared empty long array under its shrunk name. */
public final class zn0 {
    public static final long[] a = new long[0];

    private zn0() {
    }
}
