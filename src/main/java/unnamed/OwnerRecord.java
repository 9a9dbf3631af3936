package unnamed;

/** A device or profile owner app, with where it came from. */
public final class OwnerRecord extends AppOriginHolder {
    public OwnerRecord(AppRef app, InstallSource origin) {
        super(app, origin);
    }

    /** The owner's row: "label (package)", its origin and trust note, its trust marker. */
    public final CheckItem row(String role, EvidenceSource source, boolean counted, boolean trusted) {
        return describe(role, source, counted, trusted);
    }
}
