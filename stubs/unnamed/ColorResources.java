package unnamed;

/** Stand-in for kotlin's toDuration under one of the names the files use. */
public final class ColorResources {
    private ColorResources() {
    }

    public static long durationOf(int value, TimeUnitKind unit) {
        return s50.of(value, unit.unit);
    }

    public static long toDuration(long value, TimeUnitKind unit) {
        return s50.of(value, unit.unit);
    }
}
