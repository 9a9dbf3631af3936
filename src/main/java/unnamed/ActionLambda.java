/*
 * Wraps an action's label, style, tag and action so that invoking it with a compose scope draws
 * them through ActionContent.perform, passing recomputed change flags and the stored flags, then
 * returns the shared void result.
 */
package unnamed;

public final class ActionLambda implements CoroutineFunction {
    public final String label;
    public final StrokeStyle style;
    public final String tag;
    public final Action action;
    public final byte flags;

    public ActionLambda(String label, StrokeStyle style, String tag, Action action, int mask, int flags) {
        this.label = label;
        this.style = style;
        this.tag = tag;
        this.action = action;
        // Only the low eight bits of flags are kept.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        ComposeScope composeScope = (ComposeScope) scope;
        int updatedFlags = RecomposeFlags.updateChanged(1);
        ActionContent.perform(label, style, tag, action, composeScope, updatedFlags, this.flags);
        return VoidResult.instance;
    }
}
