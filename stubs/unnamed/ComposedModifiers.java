package unnamed;

/** Stand-in for Compose's Composer.materialize(modifier): this modifier has no composed elements to expand. */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static StrokeStyle materialize(r80 composer, StrokeStyle modifier) {
        return modifier;
    }
}
