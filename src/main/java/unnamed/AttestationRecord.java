package unnamed;

/**
 * An Android key attestation (the certificate extension's KeyDescription). The root of trust and
 * the OS patch level are read from the hardware-enforced list, or the software-enforced one when
 * the hardware list has none.
 */
public class AttestationRecord {
    public final int attestationVersion;
    public final SecurityLevel attestationSecurityLevel;
    public final int keymasterVersion;
    public final SecurityLevel keymasterSecurityLevel;
    /** The challenge the certificate answers; null in a summary. */
    public final byte[] challenge;
    public final AuthorizationList softwareEnforced;
    public final AuthorizationList teeEnforced;
    /** The same values under the names other files read them by. */
    public final SecurityLevel securityLevel;
    public final AttestationLevel level;
    public final AuthorizationList hardwareEnforced;
    public final RootOfTrust rootOfTrust;
    public final Integer patchLevel;
    public final Integer osPatchLevel;

    public AttestationRecord(int attestationVersion, SecurityLevel attestationSecurityLevel, int keymasterVersion,
            SecurityLevel keymasterSecurityLevel, byte[] challenge, AuthorizationList softwareEnforced, AuthorizationList teeEnforced) {
        this.attestationVersion = attestationVersion;
        this.attestationSecurityLevel = attestationSecurityLevel;
        this.keymasterVersion = keymasterVersion;
        this.keymasterSecurityLevel = keymasterSecurityLevel;
        this.challenge = challenge;
        this.softwareEnforced = softwareEnforced;
        this.teeEnforced = teeEnforced;
        this.securityLevel = attestationSecurityLevel;
        this.level = AttestationLevel.values()[attestationSecurityLevel.ordinal()];
        this.hardwareEnforced = teeEnforced;
        this.rootOfTrust = teeEnforced.rootOfTrust != null ? teeEnforced.rootOfTrust : softwareEnforced.rootOfTrust;
        this.patchLevel = teeEnforced.osPatchLevel != null ? teeEnforced.osPatchLevel : softwareEnforced.osPatchLevel;
        this.osPatchLevel = patchLevel;
    }
}
