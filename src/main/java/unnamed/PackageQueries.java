package unnamed;

/** The user-apps reader as SettingsAuditCheck takes it: PackageQuery's footprints of the user apps. */
public interface PackageQueries {
    /** One AppFootprint per user app other than this one (PackageQuery.readState). */
    InstalledAppsResult userApps();
}
