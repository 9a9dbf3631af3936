package unnamed;

/** The selected autofill service (flattened component, null for none) and whether autofill is supported for this user. */
public final class AutofillState {
    public final String component;
    public final boolean supported;

    public AutofillState(String component, boolean supported) {
        this.component = component;
        this.supported = supported;
    }

    @Override
    public String toString() {
        return "AutofillState(component=" + component + ", supported=" + supported + ")";
    }
}
