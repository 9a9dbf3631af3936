/*
 * Re-runs one of two ChecksUiUtils row composables on a Compose restart, replaying the arguments
 * captured at construction; kind picks the composable, and first is cast to that composable's
 * first parameter type.
 */
package unnamed;

/** Restart lambdas of the results list's rows: kind 4 ChecksUiUtils.checksSearchField, kind 5 categoryFilterRow. */
public final class ModifierRestartLambda implements BinaryFunction {
    private final Object first;
    private final ValueCallback callback;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public ModifierRestartLambda(Object first, ValueCallback callback, Modifier modifier, int changed, int kind) {
        this.first = first;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Any kind other than 4 goes to categoryFilterRow, so first must then be a CategoryFilter
        // or the cast throws ClassCastException.
        if (kind == 4) {
            ChecksUiUtils.checksSearchField((String) first, callback, modifier, (Composer) composer, changed | 1);
        } else {
            ChecksUiUtils.categoryFilterRow((CategoryFilter) first, callback, modifier, (Composer) composer, changed | 1);
        }
        return VoidResult.instance;
    }
}
