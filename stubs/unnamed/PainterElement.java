package unnamed;

/** Stand-in for Compose's paint modifier element under the name ChecksUiUtils uses, on library paths the screens do not run: the members those paths name. */
public class PainterElement {
    public PainterElement(Object... args) {
        // Built by static initializers; it holds nothing the stand-in reads.
    }
}
