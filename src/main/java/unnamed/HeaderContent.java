package unnamed;

/**
 * Kind 4: a results-list group's header (FilterListBuilder): its category, and how many of its checks passed of all;
 * a click hands the category to the list's onHeaderToggle, which opens the category's section.
 */
public final class HeaderContent implements TernaryFunction {
    private final int kind;
    private final FilterGroup group;
    private final v70 onHeaderToggle;

    public HeaderContent(int kind, FilterGroup group, v70 onHeaderToggle) {
        this.kind = kind;
        this.group = group;
        this.onHeaderToggle = onHeaderToggle;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 4) {
            throw new IllegalStateException("kind " + kind);
        }
        CategorySection section = (CategorySection) group;
        UiKit.box((Composer) composer, UiKit.clickable(SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), true,
                UiKit.act(() -> onHeaderToggle.invoke(section.category))), null, (UiKit.Content) header ->
                ChecksUiUtils.categoryHeader(section.category, section.passed, section.total, (Composer) header, 0));
        return VoidResult.instance;
    }
}
