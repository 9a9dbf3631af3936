package unnamed;

/** How strong the screen lock is (DevicePolicyManager's password complexity). */
public enum LockStrength {
    NONE,
    LOW,
    MEDIUM,
    HIGH
}
