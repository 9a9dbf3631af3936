package unnamed;

import java.util.List;

/** A category of the results list: its items that the filters show, and how many of its checks passed of all. */
public final class CategorySection {
    public final CategoryFilter category;
    public final List items;
    public final int passed;
    public final int total;

    public CategorySection(CategoryFilter category, List items, int passed, int total) {
        this.category = category;
        this.items = items;
        this.passed = passed;
        this.total = total;
    }
}
