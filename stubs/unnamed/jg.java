package unnamed;

/** Stand-in for a shrunk holder of Compose helpers. */
public final class jg {
    private jg() {
    }

    /**
     * A popup's position on one axis: at the anchor (for a right-to-left start, ending at it),
     * moved back inside the window where the content would overflow it.
     */
    public static int n(int anchor, int contentSize, int windowSize, boolean startsAtAnchor) {
        int position = startsAtAnchor ? anchor : anchor - contentSize;
        return Math.max(0, Math.min(position, windowSize - contentSize));
    }

    /** rememberComposableLambda(key, tracked, block) under this shrunk name (see ColorUtils2). */
    public static ComposableLambda O(int key, Object block, Object composer) {
        return ColorUtils2.composableLambda(key, block, (r80) composer);
    }
}
