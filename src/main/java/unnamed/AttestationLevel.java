package unnamed;

/** The security level a key attestation reports (SecurityLevel under the name BootloaderLockCheck uses). */
public enum AttestationLevel {
    SOFTWARE,
    TRUSTED_ENVIRONMENT,
    STRONGBOX
}
