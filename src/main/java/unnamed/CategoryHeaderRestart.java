/*
 * Rebuilds a category header when it is invoked again: it keeps the four values
 * ChecksUiUtils.categoryHeader was first called with and calls that method again with them and the
 * given composer.
 */
package unnamed;

/** The restart lambda of ChecksUiUtils.categoryHeader. */
public final class CategoryHeaderRestart implements BinaryFunction {
    private final CategoryFilter category;
    private final int count;
    private final int total;
    private final int changed;

    public CategoryHeaderRestart(CategoryFilter category, int count, int total, int changed) {
        this.category = category;
        this.count = count;
        this.total = total;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The stored changed flags are passed on with their low bit set; the flags in the second
        // argument are not used, and the call always returns VoidResult.instance.
        ChecksUiUtils.categoryHeader(category, count, total, (Composer) composer, changed | 1);
        return VoidResult.instance;
    }
}
