/*
 * Pairs a DensitySource with a fixed LayoutDir so both can be passed on as one DensityScope. Each
 * unit conversion, rounding, density, font-scale and look-ahead query shown here forwards
 * unchanged to the wrapped source. The layout direction comes from the stored field instead.
 * layout builds a SizedLayout from a requested size after clamping it and checking its range.
 */
package unnamed;

import java.util.Map;

public final class DensityWrapper implements DensityScope, DensitySource {
    public final DensitySource density;
    public final LayoutDir layoutDirection;

    public DensityWrapper(DensitySource density, LayoutDir layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final int roundUnitToPx(long value) {
        return this.density.roundUnitToPx(value);
    }

    @Override
    public final float unitToPx(long value) {
        return this.density.unitToPx(value);
    }

    @Override
    public final LayoutResult layout(int width, int height, Map map, Consumer1 action, Consumer1 secondAction) {
        // Negative sizes become 0 before the range check, so a width of -5 yields a 0-wide layout
        // rather than an error.
        int clampedWidth = width < 0 ? 0 : width;
        int clampedHeight = height < 0 ? 0 : height;
        // A dimension fits when its top 8 bits are clear, which means 0 to 16777215 (0xFFFFFF).
        // For example, 16777216 sets bit 24 and fails both checks' shared test.
        if ((0xFF000000 & clampedWidth) == 0) {
            if ((0xFF000000 & clampedHeight) == 0) {
                return new SizedLayout(clampedWidth, clampedHeight, map, action);
            }
        }

        // Out-of-range sizes are reported but not rejected: the same clamped values still produce
        // a SizedLayout on the next line.
        ErrorReporter.report("Size(" + clampedWidth + " x " + clampedHeight + ") is out of range. Each dimension must be between 0 and 16777215.");
        return new SizedLayout(clampedWidth, clampedHeight, map, action);
    }

    @Override
    public final int roundToPx(float value) {
        return this.density.roundToPx(value);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final long toPxSize(long value) {
        return this.density.toPxSize(value);
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float unitToDp(long value) {
        return this.density.unitToDp(value);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final long dpToUnit(float value) {
        return this.density.dpToUnit(value);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final long floatToUnit(float value) {
        return this.density.floatToUnit(value);
    }

    @Override
    public final long toDpSize(long value) {
        return this.density.toDpSize(value);
    }

    @Override
    public final float intToDp(int value) {
        return this.density.intToDp(value);
    }

    @Override
    public final float floatToDp(float value) {
        return this.density.floatToDp(value);
    }

    @Override
    public final float dpToPx(float value) {
        return this.density.dpToPx(value);
    }
}
