package unnamed;

/** Stand-in for the receiver a Compose node state listener accepts, under the name ScanStateListener uses. */
public interface StateReceiver {
}
