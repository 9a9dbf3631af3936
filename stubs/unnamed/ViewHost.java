package unnamed;

/** Stand-in for a shrunk library view-group type under the name NavigationListener passes (only a type here). */
public interface ViewHost {
}
