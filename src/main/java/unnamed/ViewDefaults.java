/*
 * Creates one shared composable block when the class loads, bound to the SVG context singleton.
 */
package unnamed;

/** The shared default composable content. */
public abstract class ViewDefaults {
    public static final ComposableBlock DEFAULT;

    static {
        SvgContext context = SvgContext.INSTANCE;
        DEFAULT = new ComposableBlock(-1548712596, false, context);
    }
}
