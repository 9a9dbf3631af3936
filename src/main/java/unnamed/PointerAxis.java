/*
 * Wraps one int axis value with value-based equality and hashing; toString prints it as
 * IndirectPointerEventPrimaryDirectionalMotionAxis(value=…).
 */
package unnamed;

public final class PointerAxis {
    public final int value;

    public PointerAxis(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PointerAxis
                ? this.value == ((PointerAxis) other).value
                : false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return HashCombiner.wrap(
                this.value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }
}
