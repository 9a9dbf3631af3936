package unnamed;

/** A hidden app seen running in the background: the sighting, the dump that showed it and what it did. */
public final class PendingFinding {
    public final AppSighting sighting;
    public final EvidenceSource source;
    public final String detail;

    public PendingFinding(AppSighting sighting, EvidenceSource source, String detail) {
        this.sighting = sighting;
        this.source = source;
        this.detail = detail;
    }
}
