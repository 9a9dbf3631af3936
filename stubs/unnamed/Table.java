package unnamed;

/** Stand-in for androidx.compose.runtime's SlotTable under the name RowIterator walks: records holds five ints per group (index 3: the group's size), version counts changes, writing is true while a writer is open. */
public class Table {
    public int[] records = new int[0];
    public int version;
    public boolean writing;
}
