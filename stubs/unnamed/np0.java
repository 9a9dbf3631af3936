package unnamed;

/** Stand-in for Compose's Arrangement constants under a shrunk name: h Start, g Top, e Start (with no spacing). */
public final class np0 {
    public static final SpacedArrangement h = new SpacedArrangement(0f);
    public static final SpacedArrangement g = new SpacedArrangement(0f);
    public static final SpacedArrangement e = new SpacedArrangement(0f);

    private np0() {
    }
}
