package unnamed;

/** Stand-in for a shrunk library callback under the name ScopedCallback notifies: b(previous, next). */
public interface ea1 {
    void b(g12 previous, g12 next);
}
