package unnamed;

/** Stand-in for a shrunk library base class under the name PlaceholderState extends; it has no members the files use. */
public class BaseState {
}
