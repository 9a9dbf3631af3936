/*
 * Stores the arguments of one Animations.render call so that it can be run later as a two-argument
 * function. invoke casts its first argument to ComposeScope and passes it to render along with the
 * stored fields.
 */
package unnamed;

public final class ComposableInvoker implements CoroutineFunction {
    public final String name;
    public final TextStyleHolder content;
    public final StrokeStyle layoutInfo;
    public final long duration;
    public final DispatchLambda enterContent;
    public final DispatchLambda exitContent;
    public final int flags;
    public final byte mode;

    public ComposableInvoker(String string, TextStyleHolder textStyleHolder, StrokeStyle strokeStyle, long duration, DispatchLambda lambda, DispatchLambda lambda2, int flags, int mode) {
        this.name = string;
        this.content = textStyleHolder;
        this.layoutInfo = strokeStyle;
        this.duration = duration;
        this.enterContent = lambda;
        this.exitContent = lambda2;
        this.flags = flags;
        // Only the low 8 bits of mode are kept; for example, 257 becomes 1.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer, because the next line casts and unboxes it and would
        // throw otherwise, even though its value is never used.
        obj = (ComposeScope) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of flags is forced on before FlagUtils.update, and the result is passed as
        // render's changed argument.
        int changed = FlagUtils.update(this.flags | 1);
        Animations.render(this.name, this.content, this.layoutInfo, this.duration, this.enterContent, this.exitContent, (ComposeScope) obj, changed, this.mode);
        return UnitObject.INSTANCE;
    }
}
