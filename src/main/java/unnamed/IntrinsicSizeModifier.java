/*
 * Answers intrinsic-size queries by choosing between two IndexedValueSource calls based on
 * sizeMode. measureWidth turns that answer into packed constraints whose minimum and maximum width
 * are the same value.
 */
package unnamed;

public final class IntrinsicSizeModifier extends IntrinsicModifierBase {
    public SizeMode sizeMode;
    public boolean enforceIntrinsic;

    @Override
    public final int minIntrinsicHeight(Measurable measurable, IndexedValueSource source, int value) {
        // Min mode uses toDisplayIndex, and every other mode uses countOf. The width query below
        // follows the same rule.
        return this.sizeMode == SizeMode.Min ? source.toDisplayIndex(value) : source.countOf(value);
    }

    @Override
    public final int minIntrinsicWidth(Measurable measurable, IndexedValueSource source, int value) {
        return this.sizeMode == SizeMode.Min ? source.toDisplayIndex(value) : source.countOf(value);
    }

    @Override
    public final long measureWidth(IndexedValueSource source, long width) {
        // The intrinsic width is computed from the height part of the incoming packed constraints.
        int intrinsicWidth = this.sizeMode == SizeMode.Min ? source.toDisplayIndex(PackedConstraints.height(width)) : source.countOf(PackedConstraints.height(width));
        // Negative results are clamped to 0, so a result of -3 becomes a width of 0.
        if (intrinsicWidth < 0) {
            intrinsicWidth = 0;
        }
        if (intrinsicWidth < 0) {
            ArgumentChecks.fail("width must be >= 0");
        }
        // The clamped width is passed as both of the first two arguments, with 0 and
        // Integer.MAX_VALUE as the last two.
        return ConstraintsFactory.create(intrinsicWidth, intrinsicWidth, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean isFlexible() {
        // Flexibility is simply whatever enforceIntrinsic is set to.
        return this.enforceIntrinsic;
    }
}
