package unnamed;

/** Kind 4: a results-list group's header (FilterListBuilder): its category, and how many of its checks passed of all. */
public final class HeaderContent implements TernaryFunction {
    private final int kind;
    private final FilterGroup group;

    public HeaderContent(int kind, FilterGroup group) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 4) {
            throw new IllegalStateException("kind " + kind);
        }
        CategorySection section = (CategorySection) group;
        ChecksUiUtils.categoryHeader(section.category, section.passed, section.total, (Composer) composer, 0);
        return VoidResult.instance;
    }
}
