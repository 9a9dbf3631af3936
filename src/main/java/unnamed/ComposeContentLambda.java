package unnamed;

/**
 * A lazy list item's content (scope, composer, changed) in the results list (FilterListBuilder): kind 3 the
 * category filter chips around the selected category, kind 4 the search field with the query.
 */
public final class ComposeContentLambda implements TernaryFunction {
    private final int kind;
    private final Object value;
    private final v70 onChange;

    public ComposeContentLambda(int kind, Object value, v70 onChange) {
        this.kind = kind;
        this.value = value;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 3:
                ChecksUiUtils.categoryFilterRow((CategoryFilter) value, (ValueCallback) onChange, ModifierCompanion.instance, c, 0);
                break;
            case 4:
                ChecksUiUtils.checksSearchField((String) value, (ValueCallback) onChange, ModifierCompanion.instance, c, 0);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return VoidResult.instance;
    }
}
