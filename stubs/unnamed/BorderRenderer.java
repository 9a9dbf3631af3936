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
    /** coerceIn(min, max) for an int, under the name ShareAction calls. */
    public static int clampInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(min, max) for a float, under the name ShareAction calls. */
    public static float clampFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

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

    /** Compose's invalidateDraw/invalidateSemantics for a node: the stand-in measures and draws the whole tree on each pass, so there is nothing to mark. */
    public static void invalidate(Object node) {
    }

    /** kotlin's first until end as an IntRange: first..end - 1. */
    public static IntSpan rangeUntil(int first, int end) {
        return new IntSpan(first, end - 1);
    }

    /** The suspend function CheckContinuation belongs to; its body is not in the tree, so it fails plainly if run. */
    public static Object run(Object receiver, su frame) {
        throw new UnsupportedOperationException("BorderRenderer.run is not in the tree");
    }
}
