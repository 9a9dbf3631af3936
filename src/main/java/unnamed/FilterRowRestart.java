/*
 * Keeps one chip row's arguments so the row can be run again with the same values, selection,
 * callback and modifier. Each invoke reruns the row with the composer it is handed.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** Restart lambdas of the results list's chip rows: kind 1 ChecksUiUtils.tierFilterRow, kind 2 muteStateFilterRow. */
public final class FilterRowRestart implements BinaryFunction {
    private final Object values;
    private final Object selected;
    private final ValueCallback onSelect;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public FilterRowRestart(Object values, Object selected, ValueCallback onSelect, Modifier modifier, int changed, int kind) {
        this.values = values;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Any kind other than 1 takes the mute-state branch. For kind 1, values must be a List and
        // selected a TierState, or the casts throw ClassCastException.
        if (kind == 1) {
            // The changedFlags argument is ignored. The flags captured at construction are reused
            // with bit 0 set, so a captured 6 is passed as 7.
            ChecksUiUtils.tierFilterRow((List) values, (TierState) selected, onSelect, modifier, (Composer) composer, changed | 1);
        } else {
            ChecksUiUtils.muteStateFilterRow((Map) values, (MuteState) selected, onSelect, modifier, (Composer) composer, changed | 1);
        }
        return VoidResult.instance;
    }
}
