package unnamed;

/** A switch-like setting read as text: on, off, not set, or some other value. */
public enum ToggleState {
    ON,
    OFF,
    UNSET,
    UNEXPECTED
}
