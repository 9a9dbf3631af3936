package unnamed;

/** Stand-in for Compose's BrushPainter (a painter of a brush) under the name ChecksUiUtils uses, on library paths the screens do not run: the members those paths name. */
public class BrushPainter {
    public BrushPainter(Object... args) {
        // Built by static initializers; it holds nothing the stand-in reads.
    }
}
