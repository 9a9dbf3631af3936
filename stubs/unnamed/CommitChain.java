package unnamed;

/** Stand-in for androidx.compose.runtime's Snapshot under the name SwitchingTransform uses: id() is its id; fs1 is the snapshot. */
public interface CommitChain {
    long id();
}
