package unnamed;

/** ResultRows.row under the name InstalledByAppCheck gives it. */
public final class ReadFailures {
    private ReadFailures() {
    }

    public static CheckItem describe(CheckResult result, String label) {
        return ResultRows.row(result, label, null);
    }
}
