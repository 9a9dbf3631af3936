package unnamed;

/** Stand-in for Compose foundation's LayoutOrientation under the name the files use. */
public enum Axis {
    Horizontal,
    Vertical
}
