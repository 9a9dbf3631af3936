package unnamed;

/** Stand-in for kotlin's toDuration extensions (DurationKt) under a shrunk name. */
public final class ng {
    private ng() {
    }

    /** Int.toDuration(unit). */
    public static long I(int value, v50 unit) {
        return s50.of(value, unit.unit);
    }

    /** Long.toDuration(unit). */
    public static long J(long value, v50 unit) {
        return s50.of(value, unit.unit);
    }

    /** App part: the packages a settings value lists (see SettingLists). */
    public static java.util.List G(String value) {
        return SettingLists.packages(value);
    }
}
