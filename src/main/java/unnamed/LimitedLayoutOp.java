/*
 * A shared layout operation that pushes the layer to the target held in argument 0, shifting it
 * when argument 1 holds a positive spacing.
 */
package unnamed;

public final class LimitedLayoutOp extends LayoutOperation {
    public static final LimitedLayoutOp instance = new LimitedLayoutOp(0, 2, 1);

    @Override
    public final void apply(OpContext context, Layer layer, Sink sink, Measure measureScope, Callback errorHandler) {
        SpacingHolder spacing = (SpacingHolder) context.argAt(1);
        int offset;
        if (spacing != null) {
            offset = spacing.value;
        } else {
            offset = 0;
        }

        ((Target) context.argAt(0)).push(offset > 0 ? new OffsetApplier(layer, offset) : layer, sink, measureScope, errorHandler != null ? new MotionEventHolder(errorHandler, sink, (byte) 24) : null);
    }

    public LimitedLayoutOp(int intCount, int objectCount, int slotCount) {
        super(intCount, objectCount, slotCount);
    }
}
