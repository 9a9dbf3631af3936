/*
 * Insets its single child by four padding amounts. It shrinks the incoming constraints by the
 * total horizontal and vertical padding and measures the child. It then reports the child's size
 * plus the padding, clamped to the original constraints, and hands placement to an ItemLambda.
 */
package unnamed;

public final class PaddingModifierNode extends ModifierNodeBase implements MeasuringNode {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public boolean rtlAware;

    @Override
    public final LayoutResult measure(DensityScope density, IndexedValueSource measurable, long constraints) {
        int startPx = density.toPx(start);
        int horizontal = density.toPx(end) + startPx;
        int topPx = density.toPx(top);
        int vertical = density.toPx(bottom) + topPx;
        // With start and end of 8 at 2 px per unit, horizontal is 32 px, so the child is measured
        // 32 px narrower and the final width adds those 32 px back.
        TimeSpan placeable = measurable.toTimeline(ConstraintMath.offset(-horizontal, -vertical, constraints));
        int width = ConstraintMath.constrainWidth(placeable.width + horizontal, constraints);
        int height = ConstraintMath.constrainHeight(placeable.height + vertical, constraints);
        ItemLambda placement = new ItemLambda(this, placeable, (byte) 21);
        return density.layout(width, height, LayoutDefaults.NO_ALIGNMENT_LINES, placement);
    }
}
