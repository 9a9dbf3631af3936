/*
 * A composable content lambda that draws its captured text as one label.
 */
package unnamed;

/** Kind 9: the save dialog's confirm button label. */
public final class ItemsLambda implements TernaryFunction {
    private final java.util.List list;
    private final String text;
    private final byte kind;

    public ItemsLambda(java.util.List list, String text, byte kind) {
        this.list = list;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Only the composer argument is read; scope and changed are ignored.
        ComposeScope c = (ComposeScope) composer;
        // The text uses the theme's labelLarge style with Colors.UNSPECIFIED.
        UiKit.text(c, text, UiKit.type(c).labelLarge, Colors.UNSPECIFIED, null, 1);
        return VoidResult.instance;
    }
}
