package unnamed;

/** The settings audits' evidence rows for a read (see ResultRows). */
public final class ResultLabels {
    private ResultLabels() {
    }

    /** The value through format, "not available: reason" or "could not be read: reason". */
    public static CheckItem row(CheckResult result, String label, Object format) {
        return ResultRows.row(result, label, format);
    }

    /** The row of a read whose value is not shown (a dump), or why it could not be read. */
    public static CheckItem statusRow(CheckResult result, String label) {
        return ResultRows.row(result, label, new ConstantText("read"));
    }

    /** A formatter that shows the same text for any value. */
    static final class ConstantText implements xc0 {
        final String text;

        ConstantText(String text) {
            this.text = text;
        }

        @Override
        public Object j(Object value) {
            return text;
        }
    }
}
