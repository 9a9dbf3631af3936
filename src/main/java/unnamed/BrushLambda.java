/*
 * Computes a brush value from a layout scope and a float input by calling Spans.computeBrushValue
 * with a flag that depends on the stored mode: mode 0 passes false, and every other mode passes
 * true.
 */
package unnamed;

public final class BrushLambda implements ComposableContent {
    public final int mode;
    public final Brush[] brushes;

    public BrushLambda(Brush[] brushes, int mode) {
        this.mode = mode;
        this.brushes = brushes;
    }

    @Override
    public final Object invoke(Object receiver, Object input) {
        int m = this.mode;
        Brush[] brushes = this.brushes;
        LayoutScope layout = (LayoutScope) receiver;
        float arg = (Float) input;
        float targetValue;
        switch (m) {
            case 0: {
                targetValue = Spans.computeBrushValue(layout, false, brushes, arg);
                return targetValue;
            }
            default: {
                targetValue = Spans.computeBrushValue(layout, true, brushes, arg);
                return targetValue;
            }
        }
    }
}
