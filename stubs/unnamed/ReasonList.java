package unnamed;

/** Stand-in for kotlin's ListBuilder under the name the files use; see BuiltList. */
public final class ReasonList extends BuiltList {
    public ReasonList() {
    }
}
