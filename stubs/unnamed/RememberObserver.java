package unnamed;

/** Stand-in for androidx.compose.runtime's RememberObserver under the name CommandRecorder uses: onRemoved is told when its node is removed. */
public interface RememberObserver {
    void onRemoved();
}
