package unnamed;

/** Stand-in for a Compose node event type under the name FrameListener uses. */
public interface NodeEvent {
}
