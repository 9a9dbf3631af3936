package unnamed;

/** Stand-in for Compose's Alignment.Horizontal under the name the files use. */
public interface Alignment {
    int align(int size, int space, LayoutDirection layoutDirection);
}
