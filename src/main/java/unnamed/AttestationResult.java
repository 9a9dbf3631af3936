package unnamed;

/** What a key attestation says about where the key lives. */
public class AttestationResult {
    public final SecurityLevel securityLevel;

    public AttestationResult(SecurityLevel securityLevel) {
        this.securityLevel = securityLevel;
    }
}
