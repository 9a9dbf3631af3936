package unnamed;

/** Stand-in for the shrunk supertype that ValueHolder (a composition local's value holder) extends; it asks for nothing itself. */
public interface Source {
}
