package unnamed;

import kotlin.time.DurationUnit;

/** Stand-in for kotlin's DurationUnit under its shrunk name. */
public enum v50 {
    NANOSECONDS(DurationUnit.NANOSECONDS),
    MICROSECONDS(DurationUnit.MICROSECONDS),
    MILLISECONDS(DurationUnit.MILLISECONDS),
    SECONDS(DurationUnit.SECONDS),
    MINUTES(DurationUnit.MINUTES),
    HOURS(DurationUnit.HOURS),
    DAYS(DurationUnit.DAYS);

    public final DurationUnit unit;

    v50(DurationUnit unit) {
        this.unit = unit;
    }
}
