/*
 * Reads the value in slot 0 of the scope, resolves it through the sink and applies the result.
 * DEFAULT is a shared instance built with kind 0, intCount 1 and objectCount 1.
 */
package unnamed;

public final class DefaultInstanceAction extends BaseInstanceAction {
    public static final DefaultInstanceAction DEFAULT = new DefaultInstanceAction(0, 1, 1);

    @Override
    public final void execute(ActionScope scope, ActionTarget target, ActionSink sink, ActionState state,
            ActionOptions options) {
        ActionValue value = (ActionValue) scope.get(0);
        // A null in slot 0 throws here, before the sink is touched.
        value.getClass();
        sink.apply(sink.resolve(value));
    }

    public DefaultInstanceAction(int kind, int intCount, int objectCount) {
        super(kind, intCount, objectCount);
    }
}
