package unnamed;

/** The row for a service dump that could not be read, under the name WifiCheck uses (see ResultRows). */
public final class ServiceFailures {
    private ServiceFailures() {
    }

    public static CheckItem describeFailure(CheckResult result, String label) {
        return ResultRows.row(result, label, null);
    }
}
