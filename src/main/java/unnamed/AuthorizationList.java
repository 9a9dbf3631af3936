package unnamed;

/** The parts of an attestation's authorization list the checks read: root of trust and OS patch level. */
public final class AuthorizationList {
    /** Tag 704, or null when the list has none. */
    public final RootOfTrust rootOfTrust;
    /** Tag 706, YYYYMM, or null. */
    public final Integer osPatchLevel;

    public AuthorizationList(RootOfTrust rootOfTrust, Integer osPatchLevel) {
        this.rootOfTrust = rootOfTrust;
        this.osPatchLevel = osPatchLevel;
    }
}
