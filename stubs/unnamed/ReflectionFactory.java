package unnamed;

/** Stand-in for kotlin's Reflection.getOrCreateKotlinClass under the name the files use. */
public final class ReflectionFactory {
    private ReflectionFactory() {
    }

    public static ClassType getOrCreateKotlinClass(Class type) {
        return new ClassType(type);
    }
}
