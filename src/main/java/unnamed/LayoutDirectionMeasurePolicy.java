package unnamed;

import java.util.List;

/**
 * Measure policy that ignores its children and constraints. Each measure pass pushes its layout
 * direction to the owner, then reports a 0 by 0 layout with no alignment entries.
 */
public final class LayoutDirectionMeasurePolicy implements MeasureBlock {

    public final ParentLayoutOwner owner;
    public final LayoutDirectionValue layoutDirection;

    public LayoutDirectionMeasurePolicy(ParentLayoutOwner parentLayoutOwner, LayoutDirectionValue layoutDirection) {
        this.owner = parentLayoutOwner;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final LayoutResult measure(DensityScope densityScope, List list, long j) {
        // This side effect runs on every measure call, so the owner always holds the direction
        // from the most recent pass.
        this.owner.setParentLayoutDirection(this.layoutDirection);
        PlacementBlock placementBlock = new PlacementBlock((byte) 22);
        return densityScope.layout(0, 0, EmptyEntries.INSTANCE, placementBlock);
    }
}
