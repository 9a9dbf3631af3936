/*
 * Resolves adapters by class. Both createAdapter overloads end in ColorResources.of on the class,
 * and the context is dropped. getAdapterFor first unwraps the ClassType to its class.
 */
package unnamed;

public class DefaultAdapterFactory implements AdapterFactory {
    public static DefaultAdapterFactory INSTANCE = new DefaultAdapterFactory();

    @Override
    public Adapter createAdapter(Class klass) {
        return ColorResources.of(klass);
    }

    @Override
    public Adapter createAdapter(Class klass, AdapterContext adapterContext) {
        return createAdapter(klass);
    }

    @Override
    public final Adapter getAdapterFor(ClassType type, AdapterContext adapterContext) {
        Class klass = type.type;
        return createAdapter(klass, adapterContext);
    }
}
