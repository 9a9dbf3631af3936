package unnamed;

import java.util.Locale;
import java.util.Map;

/** Value formatters selected by kind (the app's kinds of this merged class). */
public final class ActionParams implements xc0 {
    public final byte kind;

    public ActionParams(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 0:
                // The system properties read.
                return Formatting.formatPlural("property", ((Map) value).size());
            case 1:
                // A screen lock strength: none, low, medium or high.
                return ((LockStrength) value).name().toLowerCase(Locale.ROOT);
            case 12:
            case 29:
                // The number of apps in an inventory read (InstalledAppsCheck, FullScreenAlertCheck).
                return AppCounts.count(value);
            default:
                throw new IllegalArgumentException("ActionParams kind " + kind);
        }
    }
}
