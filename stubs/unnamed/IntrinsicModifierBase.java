package unnamed;

/**
 * Stand-in for Compose foundation's IntrinsicSizeModifier (a layout modifier node) under the name the files use:
 * the subclass gives the content constraints (measureWidth) and whether the incoming constraints bound them
 * (isFlexible); this measures the wrapped content with them, as a layout level of the stand-in's LayoutNode.
 */
public abstract class IntrinsicModifierBase implements MeasuringNode {
    public abstract int minIntrinsicHeight(Measurable measurable, IndexedValueSource source, int value);

    public abstract int minIntrinsicWidth(Measurable measurable, IndexedValueSource source, int value);

    public abstract long measureWidth(IndexedValueSource source, long constraints);

    public abstract boolean isFlexible();

    @Override
    public LayoutResult measure(DensityScope density, IndexedValueSource measurable, long constraints) {
        long content = measureWidth(measurable, constraints);
        long used = isFlexible() ? ConstraintsFactory.constrain(constraints, content) : content;
        TimeSpan placeable = measurable.toTimeline(used);
        return density.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), scope -> {
            ((PlacementScope) scope).placeRelative(placeable, 0, 0);
            return VoidResult.instance;
        });
    }
}
