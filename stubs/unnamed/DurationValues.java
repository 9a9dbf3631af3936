package unnamed;

/** Stand-in for kotlin's Duration companion holder: the companion object the files touch (null here). */
public final class DurationValues {
    public static final DurationCompanion COMPANION = null;

    private DurationValues() {
    }
}
