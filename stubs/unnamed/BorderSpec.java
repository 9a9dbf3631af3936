package unnamed;

/** Stand-in for Compose's semantics Role (a value class of an int) under the name SurfaceElement holds. */
public final class BorderSpec {
    public final int value;

    public BorderSpec(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BorderSpec && ((BorderSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
