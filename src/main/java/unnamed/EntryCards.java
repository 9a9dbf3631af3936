package unnamed;

import kotlin.jvm.functions.Function0;

/** The results list's check card (SimListContent kind 1): the check's row (CheckRow), muted when selected says so. */
public final class EntryCards {
    private EntryCards() {
    }

    /** EntryCard(entry, report, onClick, modifier, shape, muted): the modifier (bit 3 of defaults) and shape are CheckRow's own card's. */
    public static void EntryCard(ListEntry entry, DetailsState report, Function0 onClick, Object modifier, w91 shape, boolean muted, r80 composer,
            int changed, int defaults) {
        CheckRow.render((FilterItem) entry, (CheckReport) report, muted, new ValueCallback() {
            @Override
            public Object invoke(Object item) {
                return onClick.invoke();
            }
        }, (ComposeScope) composer);
    }
}
