package unnamed;

/**
 * An evidence row under the name ComposeSupport.toPackageRows builds it with: label, value, source, note and whether
 * it is personal; each set bit of mask takes that parameter's default (8 note, 16 sensitive).
 */
public final class PackageRow extends Evidence {
    public PackageRow(String label, String value, EvidenceSource source, String note, boolean sensitive, int mask) {
        super(label, value, source, note, sensitive, null, null, mask);
    }
}
