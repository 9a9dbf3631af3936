package unnamed;

/**
 * Stand-in for kotlin.time.Duration under one of the names the files use. The layout files use the same
 * name for Compose's Placeable: a measured size (width, height) that its parent places with placeAt.
 */
public abstract class TimeSpan {
    /** The companion object the compiled files touch before using a duration. */
    public static final ClipSpec Companion = null;

    public int width;
    public int height;

    private TimeSpan() {
    }

    protected TimeSpan(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Places it at x, y in its parent's content box. */
    public abstract void placeAt(int x, int y);

    public static String toString_impl(long duration) {
        return s50.text(duration);
    }

    /** The duration defaults the compiled files touch before building a duration (none needed here). */
    public static final Object defaults = null;
}
