package unnamed;

/** The evidence-row helper under a shrunk name (see ResultRows). */
public final class rw0 {
    private rw0() {
    }

    public static CheckItem L(CheckResult result, String label, xc0 format) {
        return ResultRows.row(result, label, format);
    }
}
