package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlin's PropertyReference1Impl (a `Type::property` reference) under the name the
 * files use: its name, its getter's JVM signature and get, which reads the property of a receiver.
 */
public abstract class PropertyBase implements Function1 {
    public final String name;
    public final String signature;

    public PropertyBase(String name, String signature) {
        this.name = name;
        this.signature = signature;
    }

    public abstract Object get(Object receiver);

    @Override
    public final Object invoke(Object receiver) {
        return get(receiver);
    }
}
