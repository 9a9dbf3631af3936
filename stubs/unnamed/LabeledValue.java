package unnamed;

/** Stand-in for a shrunk library base class under the name LabeledEntry extends: a label and its code. */
public class LabeledValue {
    public final String label;
    public final int code;

    public LabeledValue(String label, int code) {
        this.label = label;
        this.code = code;
    }
}
