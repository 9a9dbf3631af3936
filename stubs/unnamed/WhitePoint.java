package unnamed;

/** Stand-in for Compose's colour-space WhitePoint (CIE xy) under the name ChecksUiUtils uses, on library paths the screens do not run: the members those paths name. */
public class WhitePoint {
    public WhitePoint(Object... args) {
        // Built by static initializers; it holds nothing the stand-in reads.
    }
}
