package unnamed;

/** InstallSource's constants under the name SettingsAuditCheck compares an AppRecord's origin with. */
public final class InstallOrigin {
    public static final InstallSource SIDELOADED = InstallSource.SIDELOADED;

    private InstallOrigin() {
    }
}
