package unnamed;

/** Stand-in for a shrunk library view-cache type under the name NavigationListener passes (only a type here). */
public interface ViewCache {
}
