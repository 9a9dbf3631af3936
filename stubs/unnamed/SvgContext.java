package unnamed;

/**
 * Stand-in for the compiled singleton composable lambda that ViewDefaults wraps (its shared default
 * content): a content block that emits nothing.
 */
public final class SvgContext implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    public static final SvgContext INSTANCE = new SvgContext();

    private SvgContext() {
    }

    @Override
    public kotlin.Unit invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
