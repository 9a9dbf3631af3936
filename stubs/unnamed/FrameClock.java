package unnamed;

/** Stand-in for Compose's MonotonicFrameClock under the name FrameCallbackDispatcher uses. */
public interface FrameClock {
}
