package unnamed;

/** The saved-network parse of a Wi-Fi dump: a network list or the first problem found. */
public abstract class LookupResult {
    protected LookupResult() {
    }
}
