package unnamed;

/** Stand-in for kotlin's EnumEntries under the name the files use; see EnumValues. */
public final class HidingSources extends EnumValues {
    public HidingSources(Object[] values) {
        super(values);
    }
}
