package unnamed;

/** The fixed destinations of the main screen besides a check (CheckDefinition) or a category (CheckCategory). */
public final class AppDefaults {
    private AppDefaults() {
    }

    /** The results list, where the app starts. */
    public static final String RESULTS = "results";

    /** About: version, links, feedback. */
    public static final String ABOUT = "about";
}
