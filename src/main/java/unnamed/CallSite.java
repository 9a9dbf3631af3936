package unnamed;

/** Where a read came from (the API called), as ProbeTask and ComposeSupport name the evidence source. */
public final class CallSite extends EvidenceSource {
    public CallSite(String label) {
        super(label, null);
    }
}
