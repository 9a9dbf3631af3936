package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The checks list's LazyColumn content (ChecksUiUtils.checksList): the search field, the legend, the status,
 * category and tier filters, then each category section's header (a click selects the category) and its checks
 * (a click selects the check), or
 * the no-results message.
 */
public final class ChecksListContent implements ValueCallback {
    private final List tiers;
    private final MuteState muteState;
    private final Set mutedIds;
    private final List sections;
    private final String query;
    private final ValueCallback onQueryChange;
    private final Map counts;
    private final ValueCallback onMuteStateChange;
    private final CategoryFilter category;
    private final ValueCallback onCategoryChange;
    private final TierState tier;
    private final ValueCallback onTierChange;
    private final ActionCallback onAction;
    private final List terms;
    private final Map reports;
    private final ValueCallback onItemSelect;

    public ChecksListContent(List tiers, MuteState muteState, Set mutedIds, List sections, String query, ValueCallback onQueryChange,
            Map counts, ValueCallback onMuteStateChange, CategoryFilter category, ValueCallback onCategoryChange, TierState tier,
            ValueCallback onTierChange, ActionCallback onAction, List terms, Map reports, ValueCallback onItemSelect) {
        this.tiers = tiers;
        this.muteState = muteState;
        this.mutedIds = mutedIds;
        this.sections = sections;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.counts = counts;
        this.onMuteStateChange = onMuteStateChange;
        this.category = category;
        this.onCategoryChange = onCategoryChange;
        this.tier = tier;
        this.onTierChange = onTierChange;
        this.onAction = onAction;
        this.terms = terms;
        this.reports = reports;
        this.onItemSelect = onItemSelect;
    }

    @Override
    public Object k(Object builder) {
        ItemScope scope = (ItemScope) builder;
        scope.addItem("search", "search", (UiKit.Content) c ->
                ChecksUiUtils.checksSearchField(query, onQueryChange, ModifierCompanion.instance, c, 0));
        scope.addItem("help", "help", (UiKit.Content) c -> ChecksUiUtils.checksHelpCard(onAction, ModifierCompanion.instance, c, 0));
        scope.addItem("filters", "chips", (UiKit.Content) c ->
                ChecksUiUtils.muteStateFilterRow(counts, muteState, onMuteStateChange, ModifierCompanion.instance, c, 0));
        scope.addItem("categories", "chips", (UiKit.Content) c ->
                ChecksUiUtils.categoryFilterRow(category, onCategoryChange, ModifierCompanion.instance, c, 0));
        if (tiers.size() > 1) {
            scope.addItem("tiers", "chips", (UiKit.Content) c ->
                    ChecksUiUtils.tierFilterRow(tiers, tier, onTierChange, ModifierCompanion.instance, c, 0));
        }
        if (sections.isEmpty()) {
            scope.addItem("empty", "empty", (UiKit.Content) c -> ChecksUiUtils.noResultsMessage(ModifierCompanion.instance, c, 0));
        }
        for (Object s : sections) {
            CategorySection section = (CategorySection) s;
            // A section's header opens the category (the selection gets the category).
            scope.addItem("header-" + section.category.name(), "header", (UiKit.Content) c -> UiKit.box(c,
                    UiKit.clickable(SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), true, UiKit.act(() -> onItemSelect.invoke(section.category))),
                    null, (UiKit.Content) header -> ChecksUiUtils.categoryHeader(section.category, section.passed, section.total, header, 0)));
            for (Object i : section.items) {
                FilterItem item = (FilterItem) i;
                scope.addItem(item.id, "check", (UiKit.Content) c -> CheckRow.render(item, (CheckReport) reports.get(item.id),
                        mutedIds.contains(item.id), onItemSelect, c));
            }
        }
        return VoidResult.instance;
    }
}
