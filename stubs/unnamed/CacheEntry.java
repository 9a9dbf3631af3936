package unnamed;

/** Stand-in for a shrunk library cache-entry type under the name NavigationListener passes (only a type here). */
public interface CacheEntry {
}
