package unnamed;

/** ResultRows.row under the name AppSystemPermissionsCheck gives it. */
public final class FailureDetails {
    private FailureDetails() {
    }

    public static CheckItem describe(CheckResult result, String label) {
        return ResultRows.row(result, label, null);
    }
}
