package unnamed;

/** Stand-in for kotlin's ListBuilder under the name the files use; see BuiltList. */
public class GrowableList extends BuiltList {
    public GrowableList() {
    }
}
