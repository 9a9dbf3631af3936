package unnamed;

/**
 * The verified boot state a key attestation's root of trust reports, in the order of its ASN.1
 * values (0 to 3), which are Android's boot colours green, yellow, orange and red.
 */
public enum VerifiedBootState {
    VERIFIED("verified (green)"),
    SELF_SIGNED("self-signed (yellow)"),
    UNVERIFIED("unverified (orange)"),
    FAILED("failed (red)");

    public final String label;
    /** The same text under the names other files read it by. */
    public final String displayName;
    public final String description;

    VerifiedBootState(String label) {
        this.label = label;
        this.displayName = label;
        this.description = label;
    }
}
