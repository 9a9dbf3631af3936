package unnamed;

/** Stand-in for a shrunk library layout cache under the name NavigationListener passes (only a type here). */
public interface LayoutCache {
}
