/*
 * Dispatches one of two render routines from a composition callback: mode 0 calls
 * SetFactory2.render and any other mode calls DimensionUtils.render. Both calls get the stored
 * target, the stored lambda, the composer and the same updateFlags(49) value.
 */
package unnamed;

public final class ActionStep implements BinaryFunction {
    public final byte mode;
    public final StrokeStyle target;
    public final ComposableLambda context;

    public ActionStep(StrokeStyle target, ComposableLambda context, int loadIndex, byte mode) {
        this.mode = mode;
        this.target = target;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte mode = this.mode;
        VoidResult result = VoidResult.instance;
        ComposableLambda context = this.context;
        StrokeStyle target = this.target;
        ComposeScope scope = (ComposeScope) composer;
        ((Integer) changed).getClass();
        switch (mode) {
            case 0:
                SetFactory2.render(target, context, scope, DimensionUtils.updateFlags(49));
                return result;

            default:
                DimensionUtils.render(target, context, scope, DimensionUtils.updateFlags(49));
                return result;
        }
    }
}
