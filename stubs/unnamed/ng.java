package unnamed;

import kotlin.time.DurationUnit;

/** Stand-in for kotlin's toDuration extensions (DurationKt) under a shrunk name. */
public final class ng {
    private ng() {
    }

    /** Int.toDuration(unit). */
    public static long I(int value, DurationUnit unit) {
        return s50.of(value, unit);
    }

    /** Long.toDuration(unit). */
    public static long J(long value, DurationUnit unit) {
        return s50.of(value, unit);
    }

    /** App part: the packages a settings value lists (see SettingLists). */
    public static java.util.List G(String value) {
        return SettingLists.packages(value);
    }
}
