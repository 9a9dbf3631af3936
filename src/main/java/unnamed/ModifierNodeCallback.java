/*
 * Modifier node that fills a semantics configuration by handing it to the stored callback each
 * time semantics are applied.
 */
package unnamed;

public final class ModifierNodeCallback extends ModifierNode implements SemanticsConfigurable {
    public final ValueCallback callback;

    public ModifierNodeCallback(ValueCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void applySemantics(SemanticsConfig config) {
        this.callback.invoke(config);
    }
}
