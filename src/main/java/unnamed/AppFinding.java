package unnamed;

/** An app a check found, with where it came from, under the name AuditCheck uses (see AppOriginHolder). */
public final class AppFinding extends AppOriginHolder {
    public AppFinding(AppRef app, InstallSource origin) {
        super(app, origin);
    }

    /**
     * The app's row: "label (package)", its origin as the note with the trust note added for a
     * trusted app, "; not counted" for one that doesn't count, and its trust marker.
     */
    public final EvidenceRow toRow(String name, EvidenceSource source, boolean counted, boolean trusted) {
        CheckItem item = describe(name, source, counted, trusted);
        return new EvidenceRow(item.label, item.value, item.source, item.note, item.sensitive, item.packageName, item.marker);
    }
}
