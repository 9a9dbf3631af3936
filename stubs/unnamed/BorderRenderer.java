package unnamed;

/** A merged class; here kotlin's ranges under the name the files use. */
public final class BorderRenderer {
    private BorderRenderer() {
    }

    /** first until end: the ints from first to end - 1. */
    public static Iterable range(int first, int end) {
        return () -> IndexIterator.range(first, end - 1);
    }

    /** kotlin's coerceIn(min, max) for ints. */
    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /** kotlin's coerceIn for doubles. */
    public static double clamp(double value, double min, double max) {
        return value < min ? min : value > max ? max : value;
    }

    /** kotlin's coerceIn of a boxed number, boxed (a colour space's clamped transfer value). */
    public static Object coerceIn(Object value, double min, double max) {
        return clamp(((Number) value).doubleValue(), min, max);
    }
}
