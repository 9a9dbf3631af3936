package unnamed;

/** Stand-in for Compose's ColumnScope type under its shrunk name (the receiver of a column's content; see ColumnScope). */
public interface rp {
}
