package unnamed;

/** Stand-in for androidx.compose.runtime's SnapshotIdSet (a new snapshot's invalid set) under the name SwitchingTransform uses; ks1 is the set. */
public interface CommitTimeline {
}
