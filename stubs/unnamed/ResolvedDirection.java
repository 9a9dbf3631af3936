package unnamed;

/** Stand-in for Compose foundation's SelectionHandleAnchor under the name SelectionHandler uses. */
public enum ResolvedDirection {
    Left,
    Middle,
    Right
}
