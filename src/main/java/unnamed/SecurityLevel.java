package unnamed;

/** Where an attested key lives. */
public enum SecurityLevel {
    SOFTWARE,
    TRUSTED_ENVIRONMENT,
    STRONGBOX
}
