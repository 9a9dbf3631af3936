package unnamed;

/** Stand-in for androidx.compose.runtime's SlotTableGroup under the name RowIterator yields: the group at index of table, as of version. */
public class Row {
    public final Table table;
    public final int index;
    public final int version;

    public Row(Table table, int index, int version) {
        this.table = table;
        this.index = index;
        this.version = version;
    }
}
