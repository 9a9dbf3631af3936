package unnamed;

/**
 * Problems with an app's launcher entry, each with a description.
 */
public enum IconIssue {
    ICON_TURNED_OFF("turned its app drawer icon off after it was installed"),
    ICON_DISABLED("declares an app drawer icon but keeps it off"),
    BLANK_NAME("has a blank name"),
    INVISIBLE_ICON("has a transparent icon");

    /**
     * Lowercase phrase without a subject or a final period.
     */
    public final String description;

    IconIssue(String description) {
        this.description = description;
    }
}
