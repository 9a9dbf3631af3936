/*
 * Builds one shared default ComposeStyle when the class loads, from a fresh remote source, a scope
 * over empty context values, an identity scale and packed zero bounds.
 */
package unnamed;

/** The shared default style. */
public abstract class DefaultStyles {
    public static final ComposeStyle DefaultStyle;

    static {
        RemoteSource source = new RemoteSource();
        WorkScope scope = ScopeFunctions.create(ContextValues.EMPTY);
        Scale scale = ScaleFunctions.identity();
        long bounds = Bounds.packed(0, 0, 0, 0, 15);
        DefaultStyle = new ComposeStyle(null, 0, false, 0.0F, source, 0.0F, false, scope, scale, bounds, 0,
                EmptyItems.INSTANCE, 0, 0, 0, Axis.Vertical, 0, 0);
    }
}
