package unnamed;

/** What DeviceEnvironment keeps of an attestation once its challenge was checked. */
public final class AttestationSummary extends AttestationRecord {
    public AttestationSummary(int attestationVersion, SecurityLevel attestationSecurityLevel, int keymasterVersion,
            SecurityLevel keymasterSecurityLevel, AuthorizationList softwareEnforced, AuthorizationList teeEnforced) {
        super(attestationVersion, attestationSecurityLevel, keymasterVersion, keymasterSecurityLevel, null, softwareEnforced, teeEnforced);
    }
}
