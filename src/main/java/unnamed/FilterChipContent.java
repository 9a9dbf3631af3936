package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A chip row of the results list (FilterListBuilder), as a lazy item's content: kind 1 the tier chips (the tiers,
 * the selected tier), kind 2 the status chips (the count of each MuteState, the selected state).
 */
public final class FilterChipContent implements TernaryFunction {
    private final Object values;
    private final Object selected;
    private final v70 onSelect;
    private final int kind;

    public FilterChipContent(Object values, Object selected, v70 onSelect, int kind) {
        this.values = values;
        this.selected = selected;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 1:
                ChecksUiUtils.tierFilterRow((List) values, (TierState) selected, (ValueCallback) onSelect, ModifierCompanion.instance, c, 0);
                break;
            case 2:
                ChecksUiUtils.muteStateFilterRow((Map) values, (MuteState) selected, (ValueCallback) onSelect, ModifierCompanion.instance, c, 0);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return VoidResult.instance;
    }
}
