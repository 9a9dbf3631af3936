package unnamed;

/** The dialog the check detail asks for: the related entries of a check (see Prefs.entriesFor). */
public final class RelatedEntriesRequest {
    public final CheckDefinition check;

    public RelatedEntriesRequest(CheckDefinition check) {
        this.check = check;
    }
}
