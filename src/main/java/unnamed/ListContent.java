package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The results destination (SettingsScreenContent's RESULTS): the checks list of ChecksUiUtils.checksList, fed
 * with the registered checks (FilterItem) and this scan's outcomes (CheckReport), with its search text and its
 * status, category and tier filters remembered here. Opening a check selects it; "Unmute all" unmutes the muted checks.
 */
public final class ListContent {
    private ListContent() {
    }

    public static void render(List items, Map outcomes, Set highlightedIds, Set relatedEntries, ServiceStatus serviceStatus,
            RootStatus rootStatus, SettingsItem selected, Consumer1 onSelect, boolean refreshing, SettingsViewModel viewModel,
            Consumer1 onDialog, ComposeScope composer, int changed) {
        composer.startGroup(-1407718911);
        MutableValue query = state(composer, "");
        MutableValue muteState = state(composer, MuteState.ALL);
        MutableValue category = state(composer, null);
        MutableValue tier = state(composer, null);
        ArrayList filterItems = new ArrayList();
        for (Object item : items) {
            filterItems.add(new FilterItem((CheckSpec) item));
        }
        java.util.LinkedHashMap reports = new java.util.LinkedHashMap();
        for (Object entry : outcomes.entrySet()) {
            Map.Entry outcome = (Map.Entry) entry;
            reports.put(outcome.getKey(), new CheckReport((CheckOutcome) outcome.getValue()));
        }
        if (refreshing) {
            UiKit.progress(composer, null);
        }
        // A check row passes its FilterItem, a section header its CategoryFilter: either opens as a destination.
        ValueCallback onItemSelect = new ValueCallback() {
            @Override
            public Object invoke(Object value) {
                return onSelect.invoke(new SettingsItem(value instanceof FilterItem
                        ? CheckDefinition.of(((FilterItem) value).definition) : ((CategoryFilter) value).category()));
            }
        };
        ChecksUiUtils.checksList(filterItems, reports, highlightedIds, (String) query.getValue(), setter(query),
                (MuteState) muteState.getValue(), setter(muteState), (CategoryFilter) category.getValue(), setter(category),
                (TierState) tier.getValue(), setter(tier), onItemSelect, () -> unmuteAll(viewModel, highlightedIds), (Composer) composer, 0);
        composer.endGroup();
    }

    /** The list's "Unmute all": every muted check counts again. */
    private static Object unmuteAll(SettingsViewModel viewModel, Set mutedIds) {
        NotificationViewModel model = ((io.github.torrenex.droynis.DroynisActivity) viewModel).getViewModel();
        for (Object id : new java.util.ArrayList(mutedIds)) {
            model.setMuted((String) id, false);
        }
        return VoidResult.instance;
    }

    private static MutableValue state(ComposeScope composer, Object initial) {
        return (MutableValue) NodeUpdater.remember(composer, () -> PointerUtils.mutableStateOf(initial));
    }

    private static ValueCallback setter(MutableValue state) {
        return new ValueCallback() {
            @Override
            public Object invoke(Object value) {
                state.setValue(value);
                return VoidResult.instance;
            }
        };
    }
}
