package unnamed;

/** BiometricManager.canAuthenticate's answer for one strength. The order is relied on by AuditCheck (ordinal 0 to 3). */
public enum BiometricStatus {
    ENROLLED,
    NONE_ENROLLED,
    NO_HARDWARE,
    OTHER
}
