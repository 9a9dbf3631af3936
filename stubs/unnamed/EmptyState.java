package unnamed;

/** Stand-in for kotlinx's Empty node state (a job's state holder) under the name ChecksUiUtils uses, on library paths the screens do not run: the members those paths name. */
public class EmptyState {
    public EmptyState(Object... args) {
        // Built by static initializers; it holds nothing the stand-in reads.
    }
}
