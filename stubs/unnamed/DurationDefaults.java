package unnamed;

/** Stand-in for kotlin's Duration companion holder: the companion object the files touch (null here). */
public final class DurationDefaults {
    public static final Marker marker = null;

    private DurationDefaults() {
    }
}
