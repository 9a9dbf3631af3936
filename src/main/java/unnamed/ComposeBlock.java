/*
 * Captures the arguments for one RendererKt.ComposeUi call so the call can be run later with a
 * ComposeScope supplied at invoke time.
 */
package unnamed;

public final class ComposeBlock extends AbstractLambda implements CoroutineFunction {
    public final FrameModel frame;
    public final StrokeStyle data;
    public final ComposeContent typography;
    public final int flags;
    public final ShapeModel style;
    public final ColorsModel colors;
    public final Consumer1 shape;

    public ComposeBlock(FrameModel frame, StrokeStyle strokeStyle, ComposeContent composeContent, ShapeModel shapeModel, ColorsModel colorsModel, Consumer1 consumer1, int i) {
        super(2);
        this.frame = frame;
        this.data = strokeStyle;
        this.typography = composeContent;
        this.style = shapeModel;
        this.colors = colorsModel;
        this.shape = consumer1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope changed = (ComposeScope) obj;
        ((Number) obj2).intValue();
        // The second argument is unboxed but its value is ignored. The stored flags get bit 1 set
        // before passing through DimensionUtils.changedFlags, and the call always returns
        // VoidResult.INSTANCE.
        RendererKt.ComposeUi(this.frame, this.data, this.typography, this.style, this.colors, this.shape, changed, DimensionUtils.changedFlags(this.flags | 1));
        return VoidResult.INSTANCE;
    }
}
