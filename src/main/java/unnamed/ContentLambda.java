package unnamed;

/**
 * One function for three composables on a category, chosen by variant: 0 binds content, 1 renders
 * the category label in a box, and any other value draws the category icon at size 18 with its
 * tint. Variant 3 (the 16-argument constructor) is a category section's content: the category's
 * checks with their status, each opening its detail.
 */
public final class ContentLambda implements CoroutineFunction {
    public final byte variant;
    public final Category category;

    /**
     * This constructor always selects variant 0.
     */
    public ContentLambda(Category category, int flags) {
        this.variant = 0;
        this.category = category;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 3:
                CategoryChecks.render(this.checkCategory, this.context, this.items, this.onAction, (ComposeScope) composer);
                return UnitObject.instance;
            case 0: {
                ComposeScope scope = (ComposeScope) composer;
                ContentBinder.bind(this.category, scope, DimensionUtils.changedFlags(1));
                return UnitObject.instance;
            }
            case 1: {
                ComposeScope scope = (ComposeScope) composer;
                int flags = (Integer) changed;
                // When shouldRun returns false, the group is skipped and nothing is drawn.
                if (scope.shouldRun(flags & 1, (flags & 3) != 2)) {
                    BoxRenderer.render(ModifierUtils.resolve(ComposeHelpers.labelOf(this.category), scope), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, scope, 0, 0, 0x3FFFE);
                } else {
                    scope.skip();
                }
                return UnitObject.instance;
            }
            default: {
                ComposeScope scope = (ComposeScope) composer;
                int flags = (Integer) changed;
                if (scope.shouldRun(flags & 1, (flags & 3) != 2)) {
                    IconSource icon = ComposeHelpers.iconOf(this.category);
                    long tint = ComposeHelpers.tintOf(this.category, scope);
                    IconDrawer.draw(icon, null, ColorUtils.withSize(ThemeTokens.DEFAULT, 18.0F), tint, scope, 432, 0);
                } else {
                    scope.skip();
                }
                return UnitObject.instance;
            }
        }
    }

    public ContentLambda(Category category, byte variant) {
        this.variant = variant;
        this.category = category;
    }

    /** Variant 3's category and state (the other fields are kept for the screen's other states). */
    public CheckCategory checkCategory;
    public ResultContext context;
    public java.util.ArrayList items;
    public BinaryFunction onAction;

    public ContentLambda(CheckCategory category, ResultContext context, java.util.ArrayList items, SettingsViewModel viewModel,
            MutableValue dialogState, BinaryFunction onAction, MutableValue categoryState, MutableValue expandedState,
            MutableValue filterState, MutableValue sortState, MutableValue queryState, MutableValue scrollState,
            MutableValue detailState, MutableValue menuState, MutableValue dialogVisibleState, MutableValue sheetState) {
        this.variant = 3;
        this.category = null;
        this.checkCategory = category;
        this.context = context;
        this.items = items;
        this.onAction = onAction;
    }
}
