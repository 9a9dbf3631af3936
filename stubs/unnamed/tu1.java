package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's background modifier under a shrunk name: t(modifier, colour, shape). */
public final class tu1 {
    private tu1() {
    }

    public static rq0 t(rq0 modifier, long color, Object shape) {
        return UiKit.background(modifier, color, shape instanceof BorderShape ? (BorderShape) shape : null);
    }

    /**
     * The old-version screen composable that SplashContentLambda's mode 1 (a restart lambda, which nothing
     * constructs) recomposes: that screen is not in the tree and has no place in the new program.
     */
    public static void e(lv1 a, java.util.List b, Function0 c, v70 d, ComposableContent e, Function0 f, r80 composer, int changed) {
        throw new UnsupportedOperationException("old-version screen not in the new program");
    }
}
