package unnamed;

/** Stand-in for a shrunk library layout type under the name NavigationListener passes (only a type here). */
public interface ViewLayout {
}
