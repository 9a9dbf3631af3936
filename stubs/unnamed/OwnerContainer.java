package unnamed;

/** Stand-in for the part of Compose's host view that FocusGestureListener reads: its owner, which hands out the
 * focus owner. */
public class OwnerContainer {
    public Source owner;

    /** The owner's focus part. */
    public interface Source {
        Object getFocusOwner();
    }
}
