package unnamed;

/** Stand-in for Compose's Orientation under its shrunk name. */
public enum ky0 {
    Vertical,
    Horizontal
}
