package unnamed;

import kotlin.time.DurationUnit;

/** Stand-in for kotlin's DurationUnit under one of the names the files use. */
public enum TimeScale {
    NANOSECONDS(DurationUnit.NANOSECONDS),
    MICROSECONDS(DurationUnit.MICROSECONDS),
    MILLISECONDS(DurationUnit.MILLISECONDS),
    SECONDS(DurationUnit.SECONDS),
    MINUTES(DurationUnit.MINUTES),
    HOURS(DurationUnit.HOURS),
    DAYS(DurationUnit.DAYS);

    public final DurationUnit unit;

    TimeScale(DurationUnit unit) {
        this.unit = unit;
    }
}
