/*
 * Builds outline settings, returning one of two shared instances when width and colour are both at
 * their defaults.
 */
package unnamed;

public abstract class OutlineFactory {

    public static final OutlineBuilder defaultBuilder;
    public static final Outline defaultEnabled;
    public static final Outline defaultDisabled;

    static {
        defaultBuilder = new OutlineBuilder(new ObjectFactory((byte)1), (byte)0);
        long defaultColor = ColorConverter.DEFAULT_COLOR;
        defaultEnabled = new Outline(true, Float.NaN, defaultColor);
        defaultDisabled = new Outline(false, Float.NaN, defaultColor);
    }

    /**
     * Bits of defaultsMask replace arguments with defaults: 1 forces visible, 2 sets width to NaN,
     * 4 sets the default colour. For example, mask 6 with visible false yields defaultDisabled;
     * any real width or other colour creates a new Outline.
     */
    public static Outline create(float width, int defaultsMask, long color, boolean visible) {
        if ((defaultsMask & 1) != 0) {
            visible = true;
        }
        if ((defaultsMask & 2) != 0) {
            width = Float.NaN;
        }
        if ((defaultsMask & 4) != 0) {
            color = ColorConverter.DEFAULT_COLOR;
        }
        boolean isDefaultWidth = FloatComparisons.same(width, Float.NaN);
        if (isDefaultWidth && LongComparisons.same(color, ColorConverter.DEFAULT_COLOR)) {
            return visible ? defaultEnabled : defaultDisabled;
        }
        return new Outline(visible, width, color);
    }
}
