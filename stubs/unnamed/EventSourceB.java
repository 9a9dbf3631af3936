package unnamed;

/** Stand-in for one of the two event sources an EventDispatcher is built from (kind 1). */
public interface EventSourceB {
}
