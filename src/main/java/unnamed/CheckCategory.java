package unnamed;

/** The section a check is listed under; the id prefixes follow this order (INTG-1, ACCS-2, NETW-3, APPS-4, SUSP-5). */
public enum CheckCategory {
    DEVICE_INTEGRITY,
    ACCESS_CONTROL,
    NETWORK,
    APPS,
    SUSPICIOUS_APPS,
    PRIVACY
}
