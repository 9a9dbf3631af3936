package unnamed;

import java.util.List;

/** Stand-in for Compose's MeasurePolicy under the name the files use: measures a node's children (IndexedValueSource). */
public interface MeasurePolicy {
    LayoutResult measure(DensityScope scope, List measurables, long constraints);
}
