package unnamed;

/** Stand-in for the node an insert operation carries in CommandRecorder's records (androidx.compose.runtime internals). */
public interface PendingNode {
}
