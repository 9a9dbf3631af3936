package unnamed;

/** Stand-in for Duration's compareTo and inWhole* under the names the files use. */
public final class TimeHelpers {
    private TimeHelpers() {
    }

    public static int compare(long first, long second) {
        return s50.c(first, second);
    }

    public static long timeValue(long duration, TimeUnitKind unit) {
        return s50.inWhole(duration, unit.unit);
    }
}
