package unnamed;

/** Stand-in for Compose foundation's HandleState (which text handle a field shows) under the name the files use. */
public enum DisplayMode {
    None,
    Selection,
    Cursor
}
