package unnamed;

/**
 * What the results list selected: the destination to open (a check's CheckDefinition or a CheckCategory), held in
 * the screen's selection state until the main screen opens it.
 */
public final class SettingsItem {
    public final Object destination;

    public SettingsItem(Object destination) {
        this.destination = destination;
    }
}
