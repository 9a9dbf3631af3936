package unnamed;

/** Stand-in for the context CommandRecorder's replay runs in (androidx.compose.runtime internals): its remember manager tells whether a removed node's observer was abandoned. */
public class ApplyContext {
    public final RememberManager rememberManager;

    public ApplyContext(RememberManager rememberManager) {
        this.rememberManager = rememberManager;
    }

    /** androidx.compose.runtime's RememberManager, as the replay asks it. */
    public interface RememberManager {
        boolean isAbandoned(RememberObserver observer);
    }
}
