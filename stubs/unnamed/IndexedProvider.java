package unnamed;

/** Stand-in for a Compose provider lambda kept in a static field under the name ChecksUiUtils uses, on library paths the screens do not run: the members those paths name. */
public class IndexedProvider {
    public IndexedProvider(Object... args) {
        // Built by static initializers; it holds nothing the stand-in reads.
    }
}
