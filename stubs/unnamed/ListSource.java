package unnamed;

/** Stand-in for a shrunk library type under the name SourceWrapper holds. */
public interface ListSource {
}
