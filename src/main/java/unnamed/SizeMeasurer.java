/*
 * Declares four intrinsic-size queries on a Measurable. The width queries take no layout
 * direction, while the height queries also receive one.
 */
package unnamed;

public interface SizeMeasurer {
    int minWidth(Measurable intrinsicMeasurable);

    int maxWidth(Measurable intrinsicMeasurable);

    int minHeight(Measurable intrinsicMeasurable, LayoutDirection layoutDirection);

    int maxHeight(Measurable intrinsicMeasurable, LayoutDirection layoutDirection);
}
