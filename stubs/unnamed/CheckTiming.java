package unnamed;

/** Stand-in for kotlin's Duration.Companion under the name SettingsAuditCheck types it by (CheckTimings.standard). */
public class CheckTiming {
    CheckTiming() {
    }
}
