package unnamed;

/** Stand-in for kotlin's toDuration under one of the names the files use (a duration Long, see s50). */
public final class DurationFunctions {
    private DurationFunctions() {
    }

    public static long toDuration(int value, TimeUnitKind unit) {
        return s50.of(value, unit.unit);
    }
}
