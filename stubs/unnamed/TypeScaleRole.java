package unnamed;

/** Stand-in for Material3's TypographyKeyTokens under the name the files use: which style of the typography a token names. */
public enum TypeScaleRole {
    TitleSmall
}
