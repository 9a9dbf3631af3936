package unnamed;

/** Stand-in for a shrunk library value type under the name ScopedCallback passes on. */
public interface g12 {
}
