package unnamed;

/** Stand-in for a shrunk library listener interface under the name the files extend; it asks for nothing itself. */
public interface Listener {
}
