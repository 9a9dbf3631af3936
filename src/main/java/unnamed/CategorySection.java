package unnamed;

import java.util.List;

/**
 * A category of the results list: its items that the filters show, and how many of its checks passed of all. It is the
 * group (FilterGroup: key, items) that FilterListBuilder and SimListContent read.
 */
public final class CategorySection extends FilterGroup {
    public final CategoryFilter category;
    public final List items;
    public final int passed;
    public final int total;

    public CategorySection(CategoryFilter category, List items, int passed, int total) {
        super(category, items instanceof java.util.ArrayList ? (java.util.ArrayList) items : new java.util.ArrayList(items));
        this.category = category;
        this.items = items;
        this.passed = passed;
        this.total = total;
    }
}
