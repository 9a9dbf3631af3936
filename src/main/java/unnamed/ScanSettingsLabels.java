package unnamed;

import io.github.torrenex.droynis.R;

/** The scan-settings screen's button labels. */
public final class ScanSettingsLabels {
    private ScanSettingsLabels() {
    }

    private static ComposableLambda label(int key, int res) {
        return new ComposableLambda(key, false, (UiKit.Content) c -> UiKit.text(c, ModifierUtils.stringResource(res, c),
                UiKit.type(c).labelLarge, Colors.UNSPECIFIED, null, 1));
    }

    public static final ComposableLambda BATTERY_SETTINGS = label(-2001, R.string.schedule_battery_settings);
    public static final ComposableLambda NOTIFICATION_SETTINGS = label(-2002, R.string.schedule_notification_settings);
    public static final ComposableLambda RUN_NOW = label(-2003, R.string.schedule_run_now);
}
