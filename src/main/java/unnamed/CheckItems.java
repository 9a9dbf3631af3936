package unnamed;

/** The evidence-row helper under the name ChipFlawCheck uses (see ResultRows). */
public final class CheckItems {
    private CheckItems() {
    }

    public static CheckItem fromResult(CheckResult result, String label, xc0 format) {
        return ResultRows.row(result, label, format);
    }
}
