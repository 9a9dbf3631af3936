/*
 * Final LabeledValue subtype built from a label and integer code.
 */
package unnamed;

public final class LabeledEntry extends LabeledValue {
    public LabeledEntry(String label, int code) {
        super(label, code);
    }
}
