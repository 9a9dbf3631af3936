package unnamed;

import java.util.ArrayList;

/**
 * A group of the results list as FilterListBuilder and SimListContent read it: its category (key, whose name keys
 * the header) and its rows (items; entries is the same list). The results list's CategorySection is one.
 */
public class FilterGroup {
    public final CategoryFilter key;
    public final ArrayList items;
    public final ArrayList entries;

    public FilterGroup(CategoryFilter key, ArrayList items) {
        this.key = key;
        this.items = items;
        this.entries = items;
    }
}
