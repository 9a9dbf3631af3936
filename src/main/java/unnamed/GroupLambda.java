/*
 * Stores every argument of one UiFunctions.renderGroup call so the call can be replayed as a
 * two-argument function that receives a ComposeContext and an Integer. Each replay passes the
 * stored values unchanged, apart from the adjusted changed flags, and returns the unit value.
 */
package unnamed;

public final class GroupLambda implements BinaryFunction {
    public final StrokeStyle gestureScope;
    public final ArrangeOption isVertical;
    public final ScrollHandler initialFirstVisibleItems;
    public final PlacementOption lookaheadPeerHost;
    public final int pageSize;
    public final int itemIndex;
    public final ContentBlock snapPosition;
    public final int changed;
    public final byte kind;

    public GroupLambda(StrokeStyle style, ArrangeOption arrangeOption, ScrollHandler scrollHandler, PlacementOption placementOption, int i, int i2, ContentBlock contentBlock, int i3, int i4) {
        this.gestureScope = style;
        this.isVertical = arrangeOption;
        this.initialFirstVisibleItems = scrollHandler;
        this.lookaheadPeerHost = placementOption;
        this.pageSize = i;
        this.itemIndex = i2;
        this.snapPosition = contentBlock;
        this.changed = i3;
        // The int narrows to a byte, so only its low eight bits survive; 300, for example, is
        // stored as 44.
        this.kind = (byte) i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the lowest bit before ChangedFlags.update; changed 6, for example,
        // becomes 7.
        UiFunctions.renderGroup(this.gestureScope, this.isVertical, this.initialFirstVisibleItems, this.lookaheadPeerHost, this.pageSize, this.itemIndex, this.snapPosition, (ComposeContext) obj, ChangedFlags.update(this.changed | 1), this.kind);
        return UnitValue.INSTANCE;
    }
}
