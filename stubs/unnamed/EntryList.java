package unnamed;

/** Stand-in for kotlin's EnumEntries under the name the files use; see EnumValues. */
public final class EntryList extends EnumValues {
    public EntryList(Object[] values) {
        super(values);
    }
}
