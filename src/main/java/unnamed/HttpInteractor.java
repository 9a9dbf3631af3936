package unnamed;

/** A merged class; the app's part: the evidence-row helper RootIntegrityCheck uses (see ResultRows). */
public final class HttpInteractor {
    private HttpInteractor() {
    }

    public static CheckItem evidenceFrom(CheckResult result, String label, xc0 format) {
        return ResultRows.row(result, label, format);
    }
}
