package unnamed;

/** Stand-in for a shrunk library marker interface under the name ContentMarker extends; it declares nothing. */
public interface MarkerBase {
}
