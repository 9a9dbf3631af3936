package unnamed;

/** Stand-in for library and app values merged under a shrunk name: a sparse array's removed-entry marker and the scan-settings screen's button labels. */
public final class ll0 {
    /** The marker a removed entry of a sparse array (bu0) holds. */
    public static final Object p = new Object();

    private ll0() {
    }

    /** The scan-settings screen's button labels (its composable singletons, see ScanSettingsLabels). */
    public static final ComposableLambda k = ScanSettingsLabels.BATTERY_SETTINGS;
    public static final ComposableLambda l = ScanSettingsLabels.NOTIFICATION_SETTINGS;
    public static final ComposableLambda m = ScanSettingsLabels.RUN_NOW;
}
