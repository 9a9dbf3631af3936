/*
 * Holds a fixed Clip overflow setting and has no fields. Every instance equals every other, and
 * hashCode comes from OverflowMode.Clip alone, which keeps it consistent with equals. toString
 * reports type Clip with both minimums at zero. layoutOverflow converts the constraints to the
 * horizontal axis. For each non-null source it passes their int form to toDisplayIndex and packs
 * the result, together with lengthOf that index, into a LineSpan.
 */
package unnamed;

public final class FlowLayoutOverflowState {
    public final void layoutOverflow(IndexedValueSource indexedValueSource, IndexedValueSource indexedValueSource2, long constraints) {
        long orientation = PointerUtils.convertToAxis(constraints, Axis.Horizontal);
        if (indexedValueSource != null) {
            int mainSize = indexedValueSource.toDisplayIndex(Position.toInt(orientation));
            long span = LineSpan.pack(mainSize, indexedValueSource.lengthOf(mainSize));
            new LineSpan(span);
        }
        if (indexedValueSource2 != null) {
            int mainSize2 = indexedValueSource2.toDisplayIndex(Position.toInt(orientation));
            long span2 = LineSpan.pack(mainSize2, indexedValueSource2.lengthOf(mainSize2));
            new LineSpan(span2);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowLayoutOverflowState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Clip's hash multiplied by 961; the value is the same for every instance.
        return OverflowMode.Clip.hashCode() * 31 * 31;
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + OverflowMode.Clip + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
