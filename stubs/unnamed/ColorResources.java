package unnamed;

import kotlin.time.DurationUnit;

/**
 * Stand-in for kotlin's toDuration under one of the names the files use; of = androidx lifecycle's
 * JvmViewModelProviders.createViewModel (a merged name).
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static long durationOf(int value, TimeUnitKind unit) {
        return s50.of(value, unit.unit);
    }

    public static long toDuration(long value, TimeUnitKind unit) {
        return s50.of(value, unit.unit);
    }

    /** A view model through its no-argument constructor. */
    public static Adapter of(Class modelClass) {
        return ModelCreation.createDefault(modelClass);
    }

    /** Int.toDuration(unit) under another name. */
    public static long timeout(int value, DurationUnit unit) {
        return s50.of(value, unit);
    }

    /** Int.toDuration(unit) under another name. */
    public static long timeoutSeconds(int value, TimeUnitKind unit) {
        return s50.of(value, unit.unit);
    }


    /** Int.toDuration(unit) under the other names the app-inventory checks use (a duration Long, see s50). */
    public static long toMillis(int value, TimeUnitKind unit) {
        return s50.of(value, unit.unit);
    }

    public static long duration(int value, TimeUnitKind unit) {
        return s50.of(value, unit.unit);
    }

    public static long ofCount(int value, TimeUnitKind unit) {
        return s50.of(value, unit.unit);
    }

    public static long ofLongCount(long value, TimeUnitKind unit) {
        return s50.of(value, unit.unit);
    }


    /** A stored check id as the app reads it (CheckKeys.parse). */
    public static String parse(String id) {
        return CheckKeys.parse(id);
    }

    public static long durationOf(int value, DurationUnit unit) {
        return s50.of(value, unit);
    }


    /** androidx ContextCompat.getColor as Compose's colorResource gives it: the colour of a resource as a Compose colour long. */
    public static long getColor(android.content.Context context, int id) {
        return Colors.fromArgb(context.getColor(id));
    }
}
