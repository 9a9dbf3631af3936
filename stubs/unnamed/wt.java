package unnamed;

/** Stand-in for Material3's badge tokens under a shrunk name: n and p the large and small badge sizes. */
public final class wt {
    public static final float n = 16f;
    public static final float p = 6f;
    public static final Object k = new Object();
    public static final Object m = new Object();
    public static final Object o = new Object();
    public static final Object l = new Object();

    private wt() {
    }
}
