package unnamed;

/** Stand-in for kotlin's Int.toDuration(unit) under the name AuditCheck uses; a duration is a Long of nanoseconds (see s50). */
public final class Durations {
    private Durations() {
    }

    public static long of(int value, TimeUnitKind unit) {
        return s50.of(value, unit.unit);
    }
}
