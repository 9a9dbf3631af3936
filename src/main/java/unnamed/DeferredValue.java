/*
 * Captures a provider and a long argument so that invoke later returns the provider's valueAt for
 * that argument.
 */
package unnamed;

public final class DeferredValue implements Action {
    public final ValueProvider provider;
    public final long argument;

    public DeferredValue(ValueProvider provider, long argument) {
        this.provider = provider;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // The provider must be a TimedValueProvider, or this cast throws ClassCastException.
        return ((TimedValueProvider) provider).valueAt(argument);
    }
}
