package unnamed;

/** Stand-in for Material3's ColorSchemeKeyTokens under a shrunk name. */
public enum pm {
    SurfaceContainerHighest,
    SurfaceVariant,
    Primary
}
