/*
 * Keeps an attestation without its challenge: every value goes straight to AttestationRecord with
 * null in the challenge slot, and the root of trust and patch level are derived there.
 */
package unnamed;

/** The attestation SafeAreaProvider.getAttestation keeps (the same summary as DeviceEnvironment's AttestationSummary). */
public final class AttestationData extends AttestationRecord {
    public AttestationData(int attestationVersion, SecurityLevel securityLevel, int keymasterVersion,
            SecurityLevel keymasterSecurityLevel, AuthorizationList softwareEnforced, AuthorizationList hardwareEnforced) {
        super(attestationVersion, securityLevel, keymasterVersion, keymasterSecurityLevel, null, softwareEnforced, hardwareEnforced);
    }
}
