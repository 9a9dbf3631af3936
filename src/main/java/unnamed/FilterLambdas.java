package unnamed;

/**
 * Composable singletons of the results list that ChecksUiUtils keeps in static fields no screen reads (the
 * merged lambda class's other kinds); a kind is not known from any caller, so calling one fails plainly.
 */
public final class FilterLambdas implements BinaryFunction {
    private final int kind;

    public FilterLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("FilterLambdas kind " + kind + " is used by no screen");
    }
}
