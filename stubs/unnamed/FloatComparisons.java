package unnamed;

/** Stand-in for Compose's Dp value-class helpers (Dp.equals-impl0, Dp.toString-impl) under the name the files use. */
public final class FloatComparisons {
    private FloatComparisons() {
    }

    /** Two Dp values are equal when their floats compare equal. */
    public static boolean same(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** A Dp as text: "12.0.dp", or "Dp.Unspecified" for NaN. */
    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
