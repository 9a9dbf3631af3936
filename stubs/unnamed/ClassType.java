package unnamed;

/** Stand-in for kotlin's KClass as the view-model machinery uses it: the Java class in `type`. */
public final class ClassType {
    public final Class type;

    public ClassType(Class type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassType && ((ClassType) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
