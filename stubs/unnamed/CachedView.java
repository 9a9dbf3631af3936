package unnamed;

/** Stand-in for a shrunk library cached-view type under the name NavigationListener passes (only a type here). */
public interface CachedView {
}
