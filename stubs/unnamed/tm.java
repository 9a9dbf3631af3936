package unnamed;

/** Stand-in for Compose's ColorSpaces under a shrunk name (type only): each space with its id c. */
public final class tm {
    public static final tm e = new tm(0);
    public static final tm s = new tm(16);
    public static final tm t = new tm(17);
    public static final tm u = new tm(18);
    public static final tm v = new tm(19);
    public static final tm w = new tm(20);
    public static final tm x = new tm(21);

    public final int c;

    private tm(int c) {
        this.c = c;
    }
}
