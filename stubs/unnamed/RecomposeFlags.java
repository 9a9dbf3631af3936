package unnamed;

/** Stand-in for Compose's updateChangedFlags under the name the files use: the flags a restart passes on. */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int updateChanged(int flags) {
        return DimensionUtils.changedFlags(flags);
    }
}
