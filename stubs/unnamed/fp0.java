package unnamed;

/** Stand-in for Compose's LazyItemScope type under its shrunk name (the receiver of a list item's content; see ColumnScope). */
public interface fp0 {
}
