package unnamed;

/** Stand-in for a shrunk library base class under the name FallbackDelegate extends; it has no members the files use. */
public class DelegateBase {
}
