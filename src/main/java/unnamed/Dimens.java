/*
 * Holds shared layout constants: three padding specs, three heights or sizes and a spacing value,
 * all set once in the static initializer.
 */
package unnamed;

public abstract class Dimens {
    public static final PaddingSpec defaultPadding;
    public static final PaddingSpec smallPadding;
    public static final PaddingSpec largePadding;
    public static final float tallHeight;
    public static final float mediumHeight;
    public static final float iconSize;
    public static final float spacing;

    static {
        float endPadding;
        // The default padding takes its start and end from ListFactory, with 8 above and below;
        // the end value is kept in a local so it can be checked right after.
        defaultPadding = new PaddingSpec(ListFactory.startPadding, 8.0f, endPadding = ListFactory.endPadding, 8.0f);
        // The negated comparison also rejects NaN, because NaN >= 0 is false.
        if (!(endPadding >= 0.0f)) {
            SwitchUtil.rejectArgument("Padding must be non-negative");
        }
        smallPadding = new PaddingSpec(12.0f, 8.0f, 12.0f, 8.0f);
        largePadding = new PaddingSpec(12.0f, 8.0f, 16.0f, 8.0f);
        tallHeight = 58.0f;
        mediumHeight = 40.0f;
        iconSize = 18.0f;
        spacing = NameMap.gap;
    }
}
