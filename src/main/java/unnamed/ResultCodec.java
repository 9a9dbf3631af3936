package unnamed;

/** A row's trust marker under the name AppOriginHolder gives it; see PhraseFormatter.trustState. */
public final class ResultCodec {
    private ResultCodec() {
    }

    public static TrustState flagFor(boolean counted, boolean trusted) {
        return PhraseFormatter.trustState(counted, trusted);
    }

    /** A saved scan's results from their stored JSON (ScanResults.getScanResultsJson), or null if unreadable. */
    public static ScanResults parseResults(String json) {
        return ScanResults.parse(json);
    }
}
