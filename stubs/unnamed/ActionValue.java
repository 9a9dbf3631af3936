package unnamed;

/**
 * A merged name: the object argument DefaultInstanceAction's operation hands to its writer, and
 * Compose UI's AccessibilityAction as PermissionUiKt reads it (label: the action's label).
 */
public class ActionValue {
    public final String label;

    public ActionValue(String label) {
        this.label = label;
    }
}
