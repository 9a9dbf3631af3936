package unnamed;

/** One chip identifier the phone reports: its row label, value, kind, where it was read and the property key, if any. */
public final class ChipInfo {
    public final String label;
    public final String value;
    public final ChipInfoKind kind;
    public final EvidenceSource source;
    public final String key;

    public ChipInfo(String label, String value, ChipInfoKind kind, EvidenceSource source, String key) {
        this.label = label;
        this.value = value;
        this.kind = kind;
        this.source = source;
        this.key = key;
    }
}
