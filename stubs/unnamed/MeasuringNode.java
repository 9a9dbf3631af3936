package unnamed;

/** Stand-in for Compose's LayoutModifierNode under the name the files use: measures the wrapped content. */
public interface MeasuringNode {
    LayoutResult measure(DensityScope density, IndexedValueSource measurable, long constraints);
}
