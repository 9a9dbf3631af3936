package unnamed;

/** Stand-in for Compose's text selection Handle enum under the name ShareAction (kind 7) uses. */
public enum Handles {
    Cursor, SelectionStart, SelectionEnd
}
