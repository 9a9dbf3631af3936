package unnamed;

/** Stand-in for Compose's two-axis Alignment (packed IntSize in, packed IntOffset out) under the name the files use. */
public interface Aligner {
    long align(long size, long space, LayoutDirection layoutDirection);
}
