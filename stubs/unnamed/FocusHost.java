package unnamed;

/** Stand-in for the state a focus gesture listener reads (its host container, whether it is disabled, and the
 * scroll orientation: 1 horizontal, 2 vertical) under the name FocusGestureListener uses. */
public class FocusHost {
    public OwnerContainer container;
    public boolean disabled;
    public int orientation;
}
