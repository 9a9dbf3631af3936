/*
 * Base for a text selection helper that holds a text and a reusable two-element range, which
 * subclasses fill from a caret position.
 */
package unnamed;

public abstract class TextRange {
    public final int[] range = new int[2];

    public String text;

    /**
     * Returns null for negative or empty ranges; otherwise it overwrites and returns the shared
     * array, replacing any earlier result.
     */
    public final int[] setRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        int[] range = this.range;
        range[0] = start;
        range[1] = end;
        return range;
    }

    public abstract int[] computeStartRange(int caretPos);

    public abstract int[] computeEndRange(int caretPos);

    public final String getText() {
        String text = this.text;
        if (text != null) {
            return text;
        }
        ChecksUiUtils.throwUninitializedProperty("text");
        throw null;
    }
}
