package unnamed;

/**
 * How an installed app store's signing key compares with the keys the store publishes. The order
 * matters: InstalledAppsCheck picks each verdict's text by position.
 */
public enum KeyVerdict {
    PREINSTALLED,
    KEY_MATCHES,
    INSTALLED_BY_STORE,
    UNVERIFIED,
    KEY_UNREAD,
    WRONG_KEY
}
