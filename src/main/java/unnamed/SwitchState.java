package unnamed;

/** A settings switch's state under the name AuditCheck compares with (ToggleState). */
public final class SwitchState {
    public static final ToggleState ON = ToggleState.ON;
    public static final ToggleState OFF = ToggleState.OFF;
    public static final ToggleState UNSET = ToggleState.UNSET;

    private SwitchState() {
    }
}
