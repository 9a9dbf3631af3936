package unnamed;

/** The results list's category filter: the check categories (CheckCategory) under the list's name, with their keys. */
public enum CategoryFilter {
    DEVICE_INTEGRITY,
    ACCESS_CONTROL,
    NETWORK,
    APPS,
    SUSPICIOUS_APPS,
    PRIVACY;

    /** The key the search matches ("network", "suspicious_apps", ...). */
    public final String key = name().toLowerCase(java.util.Locale.ROOT);

    public static final EnumEntryList ENTRIES = new EnumEntryList(values());

    public static CategoryFilter of(CheckCategory category) {
        return valueOf(category.name());
    }

    public CheckCategory category() {
        return CheckCategory.valueOf(name());
    }
}
