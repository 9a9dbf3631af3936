package unnamed;

/**
 * The Shizuku connection as the checks ask about it: its status (state, server version, whether
 * it runs as root, its uid and any error). The privileged route's Shizuku shell provides it.
 */
public interface ShizukuClient {
    ShizukuStatus getStatus();

    /** Whether Shizuku is running and allows this app. */
    default boolean isAvailable() {
        return getStatus().state.compareTo(ShizukuState.ALLOWED) >= 0;
    }
}
