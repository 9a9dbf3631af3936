package unnamed;

/** Stand-in for kotlin's EnumEntries under the name the files use; see EnumValues. */
public final class EnumEntryList extends EnumValues {
    public EnumEntryList(Object[] values) {
        super(values);
    }
}
