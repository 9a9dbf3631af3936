package unnamed;

/** Stand-in for a shrunk library type under the name WrappedKey wraps. */
public interface KeyTarget {
}
