package unnamed;

/** Stand-in for a shrunk library interface under the name SourceWrapper implements; it declares nothing. */
public interface SourceProvider {
}
