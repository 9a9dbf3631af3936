package unnamed;

import java.util.Objects;

/** Stand-in for kotlin's Intrinsics under a shrunk name. */
public final class ll0 {
    /** The marker a removed entry of a sparse array (bu0) holds. */
    public static final Object p = new Object();

    private ll0() {
    }

    /** areEqual(first, second). */
    public static boolean y(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** The scan-settings screen's button labels (its composable singletons, see ScanSettingsLabels). */
    public static final ComposableLambda k = ScanSettingsLabels.BATTERY_SETTINGS;
    public static final ComposableLambda l = ScanSettingsLabels.NOTIFICATION_SETTINGS;
    public static final ComposableLambda m = ScanSettingsLabels.RUN_NOW;
}
