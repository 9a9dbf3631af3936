package unnamed;

/**
 * Stand-in for Compose's TextFieldSelectionManager under its shrunk name (ShareAction kind 7): the
 * dragged handle's position, the text, the dragged handle, the value with its selection, the
 * field's state and the offset mapping. Nothing in the tree makes one.
 */
public abstract class x02 {
    public MutableValue q;
    public hr0 d;
    public OffsetMapping2 b;

    public abstract p21 g();

    public abstract cc k();

    public abstract SelectionValue l();

    /** The field's value as far as ShareAction reads it: its packed selection range. */
    public abstract static class SelectionValue {
        public long selection;
    }

    /** The field's offset mapping (original to transformed). */
    public interface OffsetMapping2 {
        int mapOffset(int offset);
    }
}
