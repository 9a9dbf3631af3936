package unnamed;

/** Stand-in for Material3's ShapeKeyTokens under a shrunk name. */
public enum vf1 {
    CornerFull
}
