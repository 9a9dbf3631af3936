package unnamed;

/** Evidence rows for a read under the name SystemUpdateCheck calls them by (see ResultRows). */
public final class Companion {
    private Companion() {
    }

    /** One row: the value through format, "not available: reason" or "could not be read: reason". */
    public static CheckItem labelled(CheckResult result, String label, xc0 format) {
        return ResultRows.row(result, label, format);
    }
}
