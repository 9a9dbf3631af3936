package unnamed;

/** The tiers of access the app can work with, lowest first. */
public enum PrivilegeLevel {
    BASE,
    ADB,
    SHIZUKU,
    ROOT
}
