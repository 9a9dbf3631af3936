package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for kotlinx's DeferredCoroutine under its shrunk name: i0 starts the block in the given
 * context, a cancels it, await waits for its value.
 */
class lv(private val context: CoroutineContext, @Suppress("UNUSED_PARAMETER") active: Boolean) {
    private var deferred: Deferred<Any?>? = null

    fun i0(start: CoroutineStart, @Suppress("UNUSED_PARAMETER") receiver: Any?, block: suspend (CoroutineScope) -> Any?) {
        deferred = CoroutineScope(context).async(start = start) { block(this) }
    }

    fun a(cause: CancellationException?) {
        deferred?.cancel(cause)
    }

    suspend fun await(): Any? = deferred!!.await()
}
