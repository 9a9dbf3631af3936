package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Messages for the user, queued in order; the screen shows each once (a snackbar). */
class MessageQueue {
    private val channel = Channel<String>(Channel.UNLIMITED)

    /** The queued messages; each goes to one collector. */
    val flow: Flow<String> = channel.receiveAsFlow()

    fun show(text: String) {
        channel.trySend(text)
    }

    /** The next queued message, or null when there is none. */
    fun poll(): String? = channel.tryReceive().getOrNull()
}
