package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stand-in for shrunk suspend lambdas selected by kind; 7 awaits a deferred (lv). */
class cu(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        7 -> (target as lv).await()
        else -> throw IllegalArgumentException("cu kind $kind")
    }
}
