/*
 * Emits a SelectionState under the SELECTION semantics key. The state holds the provider's packed
 * position, the start or end handle chosen by isStart, and the Left or Right direction chosen by
 * isLtr. The last flag masks off the sign bit of each 32-bit half before comparing with the
 * constant.
 */
package unnamed;

public final class SelectionHandler implements Consumer1 {
    public final Point provider;
    public final boolean isStart;
    public final boolean isLtr;

    @Override
    public final Object invoke(Object obj) {
        Emitter contentDataFor = (Emitter) obj;
        long packed = this.provider.get();
        Handles handles = this.isStart ? Handles.SelectionStart : Handles.SelectionEnd;
        ResolvedDirection direction = this.isLtr ? ResolvedDirection.Left : ResolvedDirection.Right;
        // The last argument tells whether the packed position is a specified one
        contentDataFor.emit(SemanticsKeys.SELECTION, new SelectionState(handles, packed, direction, (0x7fffffff7fffffffL & packed) != 9205357640488583168L));
        return UnitObject.instance;
    }

    public SelectionHandler(Point point, boolean isStart, boolean isLtr) {
        this.provider = point;
        this.isStart = isStart;
        this.isLtr = isLtr;
    }
}
