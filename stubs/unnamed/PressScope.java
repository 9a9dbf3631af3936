package unnamed;

/** Stand-in for Compose foundation's PressGestureScope under the name TimedCoroutine uses; it asks for nothing itself. */
public interface PressScope {
}
