package unnamed;

/** The evidence-row helper under the name SystemCaCertificateCheck uses (see ResultRows). */
public final class HetSolverHelper {
    private HetSolverHelper() {
    }

    public static Evidence toEvidence(CheckResult result, String label, xc0 format) {
        return ResultRows.row(result, label, format);
    }
}
