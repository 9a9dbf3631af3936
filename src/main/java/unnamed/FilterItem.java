package unnamed;

/**
 * A check as the results list filters it: id, title, description, where it reads from (source), search keywords,
 * category and privilege tier, built from the check's definition (which it keeps, for opening the check). It is the
 * list row (ListEntry, keyed by the id) that SimListContent and FilterListBuilder's key mapper read.
 */
public final class FilterItem extends ListEntry {
    public final CheckSpec definition;
    public final String id;
    public final String title;
    public final String description;
    public final SourceInfo source;
    public final String keywords;
    public final CategoryFilter category;
    private final TierState tier;

    public FilterItem(CheckSpec definition) {
        super(definition.id, definition.title, definition.explanation, definition.severity, java.util.Collections.emptyList());
        this.definition = definition;
        this.id = definition.id;
        this.title = definition.title;
        this.description = definition.explanation;
        PrivilegeLevel level = definition.requiredPrivilegeLevel();
        StringBuilder reads = new StringBuilder();
        for (Object method : definition.requires) {
            reads.append(reads.length() == 0 ? "" : ", ").append(method);
        }
        this.source = new SourceInfo(reads.length() == 0 ? "Android APIs" : reads.toString(), null);
        this.keywords = definition.severity.name().toLowerCase(java.util.Locale.ROOT) + " " + definition.failsWhen;
        this.category = CategoryFilter.of(definition.category);
        this.tier = TierState.of(level);
    }

    public TierState getTier() {
        return tier;
    }

    @Override
    public TierState tier() {
        return tier;
    }
}
