/*
 * Wraps an AnchorPositioner and keeps its last calculatePosition result, returning that stored
 * value when the inputs repeat and asking the delegate again otherwise.
 */
package unnamed;

public final class MeasureCache implements PositionCalculator {
    public ValueResult cachedResult;
    public ValueInput lastArg1;
    public Constraint lastMeasurer;
    public ValueInput lastArg2;
    public final AnchorPositioner delegate;

    public MeasureCache(AnchorPositioner delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long calculatePosition(PixelBounds scope, long scalar1, Constraint arrangement, long scalar2) {
        ValueResult cachedResult = this.cachedResult;
        if (cachedResult != null) {
            ValueInput lastArg1 = this.lastArg1;
            // A hit needs both scalars to be equal and the very same Constraint instance, checked
            // by reference; the scope argument is not compared.
            if ((lastArg1 != null && ValueInput.equal(lastArg1.packed, scalar1)) && this.lastMeasurer == arrangement) {
                ValueInput lastArg2 = this.lastArg2;
                if (lastArg2 != null && ValueInput.equal(lastArg2.packed, scalar2)) {
                    return cachedResult.packed;
                }
            }
        }
        long result = this.delegate.calculatePosition(scope, scalar1, arrangement, scalar2);
        // Single-entry cache: every miss overwrites all four fields, so alternating between two
        // input sets recomputes each time.
        this.lastArg1 = new ValueInput(scalar1);
        this.lastMeasurer = arrangement;
        this.lastArg2 = new ValueInput(scalar2);
        this.cachedResult = new ValueResult(result);
        return result;
    }
}
