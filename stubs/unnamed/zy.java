package unnamed;

/** Stand-in for Compose's DeleteSurroundingTextInCodePointsCommand(before, after). */
public final class zy {
    public final int a;
    public final int b;

    /**
     * Negative lengths are accepted here, unlike Compose, whose command throws on either negative
     * length.
     */
    public zy(int lengthBefore, int lengthAfter) {
        this.a = lengthBefore;
        this.b = lengthAfter;
    }
}
