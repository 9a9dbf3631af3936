/*
 * Size measurer that creates its real measurer from the given block the first time any of its four
 * width or height queries runs, and forwards each query to it unchanged.
 */
package unnamed;

public final class LazyDelegatingMeasure implements SizeMeasurer {
    public final LazyValue delegate;

    public LazyDelegatingMeasure(Scope measureBlock) {
        super();
        // Only the lazy holder is made here; the block itself runs on the first measurement that
        // reads the value.
        this.delegate = LazyFactory.lazy((Scope)measureBlock);
    }

    @Override
    public int minWidth(MeasureConstraints constraints) {
        // Every query casts the lazy result to SizeMeasurer, so the block must produce one, or the
        // first query fails with a ClassCastException.
        return ((SizeMeasurer)delegate.getValue()).minWidth(constraints);
    }

    @Override
    public int maxWidth(MeasureConstraints constraints) {
        return ((SizeMeasurer)delegate.getValue()).maxWidth(constraints);
    }

    @Override
    public int minHeight(MeasureConstraints constraints, Direction measurable) {
        return ((SizeMeasurer)delegate.getValue()).minHeight(constraints, measurable);
    }

    @Override
    public int maxHeight(MeasureConstraints constraints, Direction measurable) {
        return ((SizeMeasurer)delegate.getValue()).maxHeight(constraints, measurable);
    }
}
