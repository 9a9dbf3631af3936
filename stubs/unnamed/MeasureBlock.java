package unnamed;

/** Stand-in for Compose's MeasurePolicy (measure children under constraints into a layout result) under the name
 * LayoutDirectionMeasurePolicy uses. */
public interface MeasureBlock {
    LayoutResult measure(DensityScope scope, java.util.List measurables, long constraints);
}
