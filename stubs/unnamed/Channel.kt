// Stand-in for kotlinx.coroutines' Channel under the name the files use: send(element) offers the
// element without suspending (kotlinx's trySend), as the files call it from plain code.
package unnamed

class Channel(capacity: Int) {
    @JvmField val channel = kotlinx.coroutines.channels.Channel<Any?>(capacity)

    fun send(element: Any?) {
        channel.trySend(element)
    }
}
