package unnamed;

/** A filter row's "all" chip: clears the filter (kinds 3 tiers, 4 categories). */
public final class ClearFilterAction implements ActionCallback {
    private final ValueCallback onSelect;
    private final int kind;

    public ClearFilterAction(ValueCallback onSelect, int kind) {
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(null);
        return VoidResult.instance;
    }
}
