package unnamed;

/** One settings screen to try: an action (or a flattened component name) and the setting to highlight there, if any. */
public final class SettingsEntry {
    public final String action;
    public final String highlightKey;

    public SettingsEntry(String action, String highlightKey) {
        this.action = action;
        this.highlightKey = highlightKey;
    }
}
