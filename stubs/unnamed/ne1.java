package unnamed;

/** Stand-in for Compose's SemanticsProperties holder under the shrunk name ne1 (like SemanticsKeys, read by nothing in the stand-in). */
public final class ne1 {
    /** The key SemanticsStringNode sets its text under. */
    public static pe1 A;
}
