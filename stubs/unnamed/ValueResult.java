package unnamed;

/** Stand-in for a boxed packed long (Compose's IntOffset/IntSize as a value class) under the name the files use. */
public final class ValueResult {
    public final long packed;

    public ValueResult(long packed) {
        this.packed = packed;
    }
}
