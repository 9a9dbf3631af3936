package unnamed;

/** Stand-in for a shrunk library view-cache set under the name NavigationListener passes (only a type here). */
public interface ViewCacheSet {
}
