package unnamed;

/** A computer authorized for ADB: the name after its key, and the key's MD5 fingerprint. */
public final class AdbKey {
    public final String name;
    public final String fingerprint;

    public AdbKey(String name, String fingerprint) {
        this.name = name;
        this.fingerprint = fingerprint;
    }
}
