package unnamed;

/** Stand-in for Compose's node factory (a Function0 making a LayoutNode) under its shrunk name. */
public interface c40 extends Action {
}
