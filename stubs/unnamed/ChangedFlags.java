package unnamed;

/** Stand-in for Compose's updateChangedFlags under the name the files use: the flags a restart passes on (see DimensionUtils.changedFlags). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return DimensionUtils.changedFlags(flags);
    }

    public static int update(int flags) {
        return DimensionUtils.changedFlags(flags);
    }
}
