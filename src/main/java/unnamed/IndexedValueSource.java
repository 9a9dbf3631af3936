/*
 * Interface for a source that gives a value, per-measure counts, lengths and levels, and timeline
 * and display-index conversions.
 */
package unnamed;

public interface IndexedValueSource {
    Object getValue();

    int countOf(int measureId);

    int lengthOf(int measureId);

    int levelOf(int measureId);

    TimeSpan toTimeline(long span);

    int toDisplayIndex(int index);
}
