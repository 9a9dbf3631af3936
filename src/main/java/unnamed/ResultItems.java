package unnamed;

/** ResultRows.row under the name AppCommandCheck gives it. */
public final class ResultItems {
    private ResultItems() {
    }

    public static CheckItem describe(CheckResult result, String label) {
        return ResultRows.row(result, label, null);
    }
}
