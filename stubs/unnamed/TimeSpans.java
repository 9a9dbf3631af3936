package unnamed;

/** Stand-in for kotlin's toDuration under one of the names the files use (a duration Long, see s50). */
public final class TimeSpans {
    private TimeSpans() {
    }

    public static long of(int value, TimeSpanUnit unit) {
        return s50.of(value, unit.unit);
    }
}
