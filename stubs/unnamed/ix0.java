package unnamed;

/** Stand-in for androidx.compose.runtime's SnapshotMutationPolicy under its shrunk name, as ProvidedValue holds it; UpdatePolicy is the same policy under another name. */
public interface ix0 {
    /** Whether the two values count as the same (a state set to an equivalent value does not change). */
    boolean equivalent(Object first, Object second);
}
