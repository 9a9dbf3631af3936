package unnamed;

/** A filter chip's toggle (kinds 4 tier, 5 category): selects its value, or clears the filter when it was selected. */
public final class SelectionToggleLambda implements ActionCallback {
    private final ValueCallback onSelect;
    private final Object selected;
    private final Object value;
    private final int kind;

    public SelectionToggleLambda(ValueCallback onSelect, Object selected, Object value, int kind) {
        this.onSelect = onSelect;
        this.selected = selected;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(selected == value ? null : value);
        return VoidResult.instance;
    }
}
