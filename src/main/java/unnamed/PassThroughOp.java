/*
 * A shared operation that hands its first object argument straight to the sink and does nothing
 * with the layer, measure or callback.
 */
package unnamed;

public final class PassThroughOp extends LayoutOperation {
    public static final PassThroughOp instance = new PassThroughOp(0, 1, 1);

    @Override
    public final void apply(OpContext ctx, Layer parent, Sink sink, Measure next, Callback onEnd) {
        sink.emit(ctx.argAt(0));
    }

    public PassThroughOp(int intCount, int objectCount, int slotCount) {
        super(intCount, objectCount, slotCount);
    }
}
