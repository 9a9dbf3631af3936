package unnamed;

/** The Android signing keys an app's certificate can be traced to, with how a row names each. */
public enum SignerKind {
    DEBUG("Android's debug key"),
    TEST("an Android test key");

    public final String label;

    SignerKind(String label) {
        this.label = label;
    }
}
