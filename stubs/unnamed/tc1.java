package unnamed;

/** Stand-in for Compose's scroll semantics element under its shrunk name: it adds nothing to the layout here. */
public final class tc1 {
    public tc1(fc1 state, boolean vertical) {
    }
}
