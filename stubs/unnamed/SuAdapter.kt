package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Hands a Kotlin continuation to compiled code that takes the shrunk [su] type. */
class SuAdapter<T>(private val delegate: Continuation<T>) : su<T> {
    override val context: CoroutineContext get() = delegate.context

    override fun resumeWith(result: Result<T>) = delegate.resumeWith(result)

    companion object {
        @JvmStatic
        fun <T> of(continuation: Continuation<T>): su<T> = continuation as? su<T> ?: SuAdapter(continuation)
    }
}
