package unnamed;

/** Stand-in for Material3's TypographyKeyTokens under a shrunk name. */
public enum gv1 {
    TitleLarge
}
