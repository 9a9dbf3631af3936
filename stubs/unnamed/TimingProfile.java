package unnamed;

/** Stand-in for kotlin's Duration.Companion under the name AuditCheck types it by (CheckTimings.standard). */
public final class TimingProfile extends CheckTiming {
    private TimingProfile() {
    }
}
