package unnamed;

/** Stand-in for the text context-menu item keys (cut, copy, paste, select all, autofill) under the name
 * TextToolbarAction uses: one distinct key each. */
public final class CommonUi {
    private CommonUi() {
    }

    public static final Object cut = new Object();
    public static final Object copy = new Object();
    public static final Object paste = new Object();
    public static final Object selectAll = new Object();
    public static final Object autofill = new Object();
}
