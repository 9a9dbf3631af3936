package unnamed;

/** Stand-in for kotlin's toDuration under the name the files use (a duration Long, see s50). */
public final class DurationMath {
    private DurationMath() {
    }

    public static long toDuration(int value, TimeUnitKind unit) {
        return s50.of(value, unit.unit);
    }
}
