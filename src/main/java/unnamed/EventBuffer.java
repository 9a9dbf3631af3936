/*
 * Event stream backed by a buffered channel whose overflow policy drops the oldest event, so
 * producers never block on a full buffer. It offers a suspending emit and a non-suspending
 * tryEmit.
 */
package unnamed;

public final class EventBuffer implements EventSource {

    public final EventChannel events;

    public EventBuffer() {
        this.events = Channels.create(
                16,
                1,
                OverflowPolicy.DROP_OLDEST
        );
    }

    @Override
    public EventFlow getEvents() {
        return events;
    }

    public final Object emit(Event event, SuspendContinuation continuation) {
        Object result = events.send(event, continuation);
        // The suspended marker is passed through so the caller suspends; any other send result is
        // replaced by the unit value.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : UnitObject.instance;
    }

    public final void tryEmit(Event event) {
        events.offer(event);
    }
}
