package unnamed;

/** Stand-in for Compose's FocusOwner (moves focus in a direction) under the name FocusGestureListener uses. */
public interface FocusOwner {
    /** Moves focus in the given direction; returns whether focus moved. */
    boolean moveFocus(int direction, boolean wrapAround);
}
