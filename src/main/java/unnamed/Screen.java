package unnamed;

/** The main screen's own pages besides SettingsScreenContent's destinations: the dashboard, the access-tier details, the scan settings. */
public enum Screen {
    DASHBOARD,
    DETAILS,
    SETTINGS
}
