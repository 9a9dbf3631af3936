/*
 * Trims a list of tagged text ranges to a window of the text and keeps only the ranges whose item
 * passes an optional filter. The overlap test and the slicing work together: each kept range must
 * touch the window, and its ends are then clamped to the window and shifted so they count from the
 * window's start.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnotationRanges {
    public static final AnnotatedText EMPTY = new AnnotatedText("");

    /**
     * Treats ranges as half-open, so ranges that only touch end to start don't overlap, with one
     * exception: an empty range overlaps any range that starts at the same point. For example,
     * (2,2) against (2,5) has no intersection because 2 < 2 fails, but it still counts through the
     * same-point check.
     */
    public static final boolean rangesOverlap(int startA, int endA, int startB, int endB) {
        boolean intersect = startA < endB && startB < endA;
        boolean atSamePoint = (startA == endA || startB == endB) && startA == startB;
        return intersect | atSamePoint;
    }

    public static final List sliceAnnotations(AnnotatedText annotations, int startIndex, int endIndex, ValueFilter predicate) {
        // An empty window returns null, not an empty list, and so does a source with no
        // annotations.
        if (startIndex == endIndex) return null;
        List src = annotations.annotations;
        if (src == null) return null;

        // When the window covers the whole text, no clamping is needed: the source list is
        // returned as is when there is no filter, and otherwise a filtered list is returned with
        // the original offsets.
        if (startIndex == 0 && endIndex >= annotations.text.length()) {
            if (predicate == null) return src;
            ArrayList result = new ArrayList(src.size());
            for (int i = 0; i < src.size(); i++) {
                TaggedRange item = (TaggedRange) src.get(i);
                if (predicate.invoke(item.item).booleanValue()) result.add(item);
            }
            return result;
        }

        ArrayList filtered = new ArrayList(src.size());
        for (int i = 0; i < src.size(); i++) {
            TaggedRange range = (TaggedRange) src.get(i);
            boolean include = predicate != null ? predicate.invoke(range.item).booleanValue() : true;
            if (!include) continue;
            int rangeStart = range.start;
            int rangeEnd = range.end;
            if (!rangesOverlap(startIndex, endIndex, rangeStart, rangeEnd)) continue;
            String tag = range.tag;
            AnnotationItem item = (AnnotationItem) range.item;
            // For a window from 5 to 10 and a range from 3 to 8, clamping gives 5 and 8, and
            // shifting by 5 gives 0 and 3.
            int clampedStart = MathUtils.clamp(rangeStart, startIndex, endIndex) - startIndex;
            int clampedEnd = MathUtils.clamp(rangeEnd, startIndex, endIndex) - startIndex;
            filtered.add(new TaggedRange(clampedStart, clampedEnd, item, tag));
        }
        return filtered;
    }
}
