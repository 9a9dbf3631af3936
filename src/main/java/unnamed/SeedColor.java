package unnamed;

/**
 * The theme colour the app's theme is built from (AppThemeDefaults.colorSchemeFor): TEAL is the app's own
 * static scheme, INDIGO, VIOLET and ROSE tonal schemes at hues 265, 305 and 355, NEUTRAL a low-chroma one, and
 * DYNAMIC the system's colours (API 31+).
 */
public enum SeedColor {
    TEAL, INDIGO, VIOLET, ROSE, NEUTRAL, DYNAMIC
}
