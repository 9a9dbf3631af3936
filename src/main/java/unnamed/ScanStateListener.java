package unnamed;

/**
 * Listener that takes a state receiver; by default it reports active, not interactive and not
 * dismissed.
 */
public interface ScanStateListener extends NodeBase {

    void accept(StateReceiver value);

    default boolean isActive() {
        return true;
    }

    default boolean isInteractive() {
        return false;
    }

    default boolean isDismissed() {
        return false;
    }

}
