package unnamed;

/** Stand-in for androidx.compose.runtime's RecomposeScope (its restart block); this runtime keeps none (see r80.endRestartGroup) under the name ChecksUiUtils uses, on library paths the screens do not run: the members those paths name. */
public class RecomposeScopeHandle {
    public RecomposeScopeHandle(Object... args) {
        // Built by static initializers; it holds nothing the stand-in reads.
    }

    public Object block;
}
