/*
 * Walks the records of a Table from start up to, but not including, end, producing one Row per
 * record. Each step jumps by the record's stored distance rather than by one. The table's version
 * is captured at construction, and next() fails through Guard if it has changed. Removal is not
 * supported.
 */
package unnamed;

import java.util.Iterator;

public final class RowIterator implements Iterator, Cursor2 {
    public final Table table;
    public final int end;
    public int cursor;
    /**
     * Passed to every Row so the row can make the same version check against the table.
     */
    public final int expectedVersion;

    public RowIterator(Table table, int start, int end) {
        this.table = table;
        this.end = end;
        this.cursor = start;
        this.expectedVersion = table.version;

        // Creating an iterator while the table is being written is rejected at once, not on the
        // first next().
        if (table.writing == true) {
            Guard.concurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.end;
    }

    @Override
    public final Object next() {
        Table table = this.table;
        int version = table.version;
        int expected = this.expectedVersion;
        if (version != expected) {
            Guard.concurrentModification();
        }
        int index = this.cursor;
        // Each record takes five ints; the fourth holds the distance to the next record.
        this.cursor = table.records[index * 5 + 3] + index;
        return new Row(table, index, expected);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
