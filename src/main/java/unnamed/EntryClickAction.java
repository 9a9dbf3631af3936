package unnamed;

import kotlin.jvm.functions.Function0;

/** A list row's click (SimListContent kinds 0 and 1): hands the row's entry to onItemClick. */
public final class EntryClickAction implements Function0 {
    private final v70 onItemClick;
    private final ListEntry entry;
    private final int kind;

    public EntryClickAction(v70 onItemClick, ListEntry entry, int kind) {
        this.onItemClick = onItemClick;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onItemClick.k(entry);
    }
}
