/*
 * Holds a grid's row and column counts, span map and position callback, and on update reports the
 * owner node's layout coordinates to a target callback. The node is read from the owner on every
 * call, so update reflects its current outer coordinator.
 */
package unnamed;

import java.util.Map;

public final class GridLayoutInfo implements LayoutResult {
    public final int rowCount;
    public final int columnCount;
    public final Map spans;
    public final Consumer1 position;
    public final PlacementScope state;
    public final LayoutOwner owner;
    public final Consumer1 target;

    public GridLayoutInfo(int rowCount, int columnCount, Map spans, Consumer1 position, PlacementScope state, LayoutOwner owner, Consumer1 target) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.spans = spans;
        this.position = position;
        this.state = state;
        this.owner = owner;
        this.target = target;
    }



    @Override
    public final void update() {
        LayoutNode node2 = this.owner.node;
        // While looking ahead, the lookahead delegate's coordinates are reported when present.
        if (this.state.isLookingAhead()) {

            LookaheadDelegate lookaheadDelegate = node2.nodes.outerCoordinator.lookaheadDelegate;
            if (lookaheadDelegate != null) {
                this.target.invoke(lookaheadDelegate.coordinates);
                return;
            }
        }

        // Reached when not looking ahead, or when looking ahead with no lookahead delegate, so
        // each call hands the target exactly one set of coordinates.
        this.target.invoke(node2.nodes.outerCoordinator.coordinates);
    }


    @Override
    public final Map getSpans() {
        return this.spans;
    }

    @Override
    public final int getRowCount() {
        return this.rowCount;
    }

    @Override
    public final int getColumnCount() {
        return this.columnCount;
    }

    @Override
    public final Consumer1 getPosition() {
        return position;
    }
}
