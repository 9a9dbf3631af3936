package unnamed;

/** A read's evidence row under the name ScreenCaptureCheck calls it by (see ResultRows). */
public final class CheckItemMapper {
    private CheckItemMapper() {
    }

    public static CheckItem toCheckItem(CheckResult result, String label) {
        return ResultRows.row(result, label, null);
    }
}
