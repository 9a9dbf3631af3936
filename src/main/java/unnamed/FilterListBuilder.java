/*
 * Fills an ItemScope with the rows of a grouped, filterable list when k is called, then returns
 * UnitValue.INSTANCE. Each fixed row is added under its own key and a content-type string and
 * wraps a slot object in a ContentSlot, and the filter, category and tier rows share the type
 * "chips". The constructor sets all list data and callbacks once into final fields, and k only
 * reads them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/** DSL receiver that emits the search, legend, filter and category rows, the tier row when there is more than
 * one tier, the unmute row while muted items exist and the empty state when there are no groups, then a header
 * and an item interval per group. */
public final class FilterListBuilder implements ValueCallback {
    /**
     * Only its size is read to choose whether the tier row is added, and the same list feeds the
     * tier chips.
     */
    public final List tiers;
    public final MuteState muteState;
    public final Set mutedIds;
    public final List groups;
    public final String query;
    public final v70 onQueryChange;
    public final Map filterLabels;
    public final v70 onFilterChange;
    public final CategoryFilter categoryFilter;
    public final v70 onCategoryChange;
    public final TierState tierState;
    public final v70 onTierChange;
    public final Function0 onUnmute;
    /**
     * Passed to NoResultsContent; inside k a local ContentSlot of the same name shadows this field
     * only after that call.
     */
    public final List emptyContent;
    public final Map expandedHeaders;
    public final v70 onHeaderToggle;

    public FilterListBuilder(List tiers, MuteState muteState, Set mutedIds, List groups, String query, v70 onQueryChange, Map filterLabels, v70 onFilterChange, CategoryFilter categoryFilter, v70 onCategoryChange, TierState tierState, v70 onTierChange, Function0 onUnmute, List emptyContent, Map expandedHeaders, v70 onHeaderToggle) {
        this.tiers = tiers;
        this.muteState = muteState;
        this.mutedIds = mutedIds;
        this.groups = groups;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.filterLabels = filterLabels;
        this.onFilterChange = onFilterChange;
        this.categoryFilter = categoryFilter;
        this.onCategoryChange = onCategoryChange;
        this.tierState = tierState;
        this.onTierChange = onTierChange;
        this.onUnmute = onUnmute;
        this.emptyContent = emptyContent;
        this.expandedHeaders = expandedHeaders;
        this.onHeaderToggle = onHeaderToggle;
    }

    /**
     * Expects an ItemScope; any other argument type throws ClassCastException at the cast.
     */
    @Override
    public final Object k(Object builder) {
        ItemScope itemScope = (ItemScope) builder;
        // Calling getClass on a null scope throws NullPointerException before any row is added.
        itemScope.getClass();
        ComposeContentLambda searchSlot = new ComposeContentLambda(4, query, onQueryChange);
        ContentSlot searchContent = new ContentSlot(searchSlot, true, 363649092);
        itemScope.addItem("search", "search", searchContent);
        itemScope.addItem("legend", "legend", SharedContent.legend);
        FilterChipContent filterSlot = new FilterChipContent(filterLabels, muteState, onFilterChange, 2);
        ContentSlot filterContent = new ContentSlot(filterSlot, true, 388887932);
        itemScope.addItem("filters", "chips", filterContent);
        ContentSlot categoryContent = new ContentSlot(new ComposeContentLambda(3, categoryFilter, onCategoryChange), true, -447907011);
        itemScope.addItem("categories", "chips", categoryContent);
        // A single tier or an empty list adds no tier row; two tiers add it.
        if (tiers.size() > 1) {
            FilterChipContent tierSlot = new FilterChipContent(tiers, tierState, onTierChange, 1);
            ContentSlot tierContent = new ContentSlot(tierSlot, true, 1483204831);
            itemScope.addItem("tiers", "chips", tierContent);
        }
        MuteState muted = MuteState.MUTED;
        // The unmute row needs both the MUTED state and at least one muted id, so MUTED with an
        // empty set shows nothing.
        if (muteState == muted && !mutedIds.isEmpty()) {
            UnmuteButton unmuteSlot = new UnmuteButton(0, onUnmute);
            ContentSlot unmuteContent = new ContentSlot(unmuteSlot, true, -918043242);
            itemScope.addItem("unmute", "unmute", unmuteContent);
        }
        // When groups is empty the loop below runs zero times, so the empty row is the last row.
        if (groups.isEmpty()) {
            NoResultsContent emptySlot = new NoResultsContent(muteState, categoryFilter, tierState, emptyContent, query, onQueryChange, onFilterChange, onCategoryChange, onTierChange);
            ContentSlot emptyContent = new ContentSlot(emptySlot, true, -1754838185);
            itemScope.addItem("empty", "empty", emptyContent);
        }
        for (Iterator iterator = groups.iterator(); iterator.hasNext(); ) {
            FilterGroup group = (FilterGroup) iterator.next();
            // A group whose key name is X gets the key "header-X", so two groups whose keys share
            // a name would produce the same header key.
            String headerKey = Formats.concat("header-", group.key.name());
            ContentSlot headerContent = new ContentSlot(new HeaderContent(4, group, onHeaderToggle), true, -1622739098);
            itemScope.addItem(headerKey, "header", headerContent);
            ArrayList instances = group.items;
            // Every item of the group renders through this one slot, which also gets the expanded
            // headers and muted ids.
            ContentSlot itemContent = new ContentSlot(new SimListContent(instances, expandedHeaders, onHeaderToggle, group, mutedIds), true, 2039820996);
            // The interval covers instances.size() items, and the key and type factories read the
            // same list by position.
            itemScope.intervals.add(instances.size(), new EntryHandle(new ItemKeyMapper(5, new ItemKeyFactory(0), instances), new ItemTypeFactory(2, instances), itemContent));
        }
        return UnitValue.INSTANCE;
    }
}
