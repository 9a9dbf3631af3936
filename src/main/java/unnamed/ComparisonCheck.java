/*
 * Evaluates a yes/no test on a ScrollingState chosen by variant. Variant 0 reports whether the
 * offset is below the min value, and any other variant reports whether the offset is positive.
 * Both values are read fresh on each invoke.
 */
package unnamed;

public final class ComparisonCheck implements Action {
    public final byte variant;
    public final ScrollingState state;

    public ComparisonCheck(ScrollingState state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean result = false;
        ScrollingState current = this.state;
        switch (this.variant) {
            case 0:
                if (current.offsetState.getIntValue() < current.minState.getIntValue()) {
                    result = true;
                }
                break;
            default:
                if (current.offsetState.getIntValue() > 0) {
                    result = true;
                }
                break;
        }
        return result;
    }
}
