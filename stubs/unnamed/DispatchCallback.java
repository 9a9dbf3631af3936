package unnamed;

/** Stand-in for the callback type an EventDispatcher adds and removes. */
public interface DispatchCallback {
}
