package unnamed;

/**
 * Two shared SpecWrapper constants built once at class load. One wraps a SpecLambdas instance and
 * the other wraps ColorSource.FIXED_COLOR.
 */
public abstract class SpecDefaults {

    public static final SpecWrapper primarySpec;
    public static final SpecWrapper secondarySpec;

    static {
        SpecLambdas specLambdas = new SpecLambdas((byte) 14);
        primarySpec = new SpecWrapper(specLambdas, (byte) 0);
        ColorSource colorSource = ColorSource.FIXED_COLOR;
        secondarySpec = new SpecWrapper(colorSource, (byte) 0);
    }
}
