package unnamed;

/**
 * Stand-in for Compose's ScrollingLayoutElement under its shrunk name (ComposeSupport.applyLayoutDirection): the
 * content scrolls along the orientation by the state's offset (see Scrolls.Clipping).
 */
public final class gc1 extends Scrolls.Clipping {
    public gc1(Object overscroll, Object flingBehavior, Object bringIntoView, cs0 interactions, ky0 orientation, fc1 state,
            boolean enabled, boolean reverse) {
        super(state, orientation == ky0.Vertical);
    }
}
