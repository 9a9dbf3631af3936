/*
 * Holds a Dispatcher created once when the class loads, and adds a DefaultsModifier to a given
 * StrokeStyle.
 */
package unnamed;

public abstract class Defaults {
    public static final Dispatcher defaultDispatcher;

    static {
        DispatcherContext context = new DispatcherContext((byte) 8);
        defaultDispatcher = new Dispatcher(context);
    }

    public static final StrokeStyle applyDefaults(StrokeStyle style) {
        return style.plus(new DefaultsModifier());
    }
}
