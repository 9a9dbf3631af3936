// Stand-ins for androidx's back (navigation) event dispatcher under the names SimInfoReader's input part uses:
// the inputs that feed it, its handlers and the dispatcher's state. Types only: the app's back handling goes
// through the activity's own dispatcher, so nothing here is built.
package unnamed

/** An event input (where back gestures come from). */
open class EventInput

/** An input registered with a priority (0 or 1). */
open class PriorityInput : EventInput()

/** A back gesture event. */
open class GestureEvent

/** The dispatcher's state after a gesture started. */
class StartedEvent(@JvmField val event: GestureEvent)

/** A back handler; [owner] is the dispatcher owner it is registered with. */
abstract class EventHandler {
    @JvmField var owner: Any? = null

    abstract fun onStarted(event: GestureEvent)
}

/** A state holder that swaps its value only from an expected one. */
interface EventState {
    fun replace(expected: Any?, value: Any?): Boolean
}

/** The dispatcher: its handlers (newest first), the gesture in progress and its state. */
abstract class HandlerDispatcher {
    @JvmField val handlers = ArrayDeque<EventHandler>()
    @JvmField var state = 0
    @JvmField var activeHandler: EventHandler? = null
    @JvmField var activeInput: EventInput? = null
    abstract val eventState: EventState

    abstract fun register(owner: Any, input: EventInput, priority: Int)
    abstract fun handlerFor(priority: Int): EventHandler?

    /** Recomputes which handlers are enabled after the handler list changed. */
    abstract fun refresh()
}
