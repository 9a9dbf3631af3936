package unnamed;

/** A line of the app-ops dump that looks like a mode but doesn't read as one: its op (null if none) and its text. */
public final class UnexpectedLine {
    public final String op;
    public final String text;

    public UnexpectedLine(String op, String text) {
        this.op = op;
        this.text = text;
    }

    @Override
    public String toString() {
        return "UnexpectedLine(op=" + op + ", text=" + text + ")";
    }
}
