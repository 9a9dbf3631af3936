/*
 * Captures every argument of one ChecksUiUtils.checksList call so the list can be drawn again
 * later, and invoke replays that same call against whatever composer it receives. The changedFlags
 * argument is ignored: the flags always come from the captured changed value with its lowest bit
 * set, and the result is always VoidResult.instance.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** The restart lambda of ChecksUiUtils.checksList. */
public final class ChecksListRestart implements BinaryFunction {
    private final List items;
    private final Map reports;
    private final Set mutedIds;
    private final String query;
    private final ValueCallback onQueryChange;
    private final MuteState muteState;
    private final ValueCallback onMuteStateChange;
    private final CategoryFilter category;
    private final ValueCallback onCategoryChange;
    private final TierState tier;
    private final ValueCallback onTierChange;
    private final ValueCallback onItemSelect;
    private final ActionCallback onAction;
    /**
     * The flags of the call being replayed. invoke never passes them as they are but ORs 1 into
     * them, so 0 becomes 1 and 6 becomes 7.
     */
    private final int changed;

    public ChecksListRestart(List items, Map reports, Set mutedIds, String query, ValueCallback onQueryChange, MuteState muteState,
            ValueCallback onMuteStateChange, CategoryFilter category, ValueCallback onCategoryChange, TierState tier,
            ValueCallback onTierChange, ValueCallback onItemSelect, ActionCallback onAction, int changed) {
        this.items = items;
        this.reports = reports;
        this.mutedIds = mutedIds;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.muteState = muteState;
        this.onMuteStateChange = onMuteStateChange;
        this.category = category;
        this.onCategoryChange = onCategoryChange;
        this.tier = tier;
        this.onTierChange = onTierChange;
        this.onItemSelect = onItemSelect;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The arguments go back in the order the constructor took them, with the composer placed
        // just before the flags.
        ChecksUiUtils.checksList(items, reports, mutedIds, query, onQueryChange, muteState, onMuteStateChange, category,
                onCategoryChange, tier, onTierChange, onItemSelect, onAction, (Composer) composer, changed | 1);
        return VoidResult.instance;
    }
}
