/*
 * Callbacks a linear layout uses to lay out, measure and place children and to query each child's
 * intrinsic main and cross sizes.
 */
package unnamed;

public interface LinearLayoutPolicy {
    LayoutResult layoutChildren(TimeSpan[] children, DensityScope density, int[] childSizes, int totalSize, int width, int[] childCounts, int height, int maxHeight, int spacing);

    long measureChild(int childIndex, int width, int height, boolean child);

    void placeChildren(int width, int[] left, int[] width2, DensityScope density);

    int intrinsicMainSize(TimeSpan child);

    int intrinsicCrossSize(TimeSpan child);
}
