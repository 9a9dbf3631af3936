package unnamed;

/** Stand-in for Compose's RoundedCornerShape defaults under a shrunk name: a is the fully rounded shape. */
public final class x91 {
    public static final w91 a = new w91(new cy(50f), new cy(50f), new cy(50f), new cy(50f));

    private x91() {
    }
}
