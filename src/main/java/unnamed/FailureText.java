package unnamed;

/** ResultRows.row under the name BackgroundLocationCheck gives it. */
public final class FailureText {
    private FailureText() {
    }

    public static CheckItem describe(CheckResult result, String label) {
        return ResultRows.row(result, label, null);
    }
}
