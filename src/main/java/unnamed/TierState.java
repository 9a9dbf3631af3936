package unnamed;

import java.util.Arrays;

/** The privilege tier a check needs (the results' tier filter): the same tiers as PrivilegeLevel. */
public enum TierState {
    BASE,
    ADB,
    SHIZUKU,
    ROOT;

    public static final EnumEntryList ENTRIES = new EnumEntryList(values());

    public static TierState of(PrivilegeLevel level) {
        return values()[level.ordinal()];
    }
}
