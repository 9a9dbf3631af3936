package unnamed;

/** Stand-in for Compose's updateChangedFlags under the name the files use: the flags a restart passes on. */
public final class ChangeFlags {
    private ChangeFlags() {
    }

    public static int update(int flags) {
        return DimensionUtils.changedFlags(flags);
    }
}
